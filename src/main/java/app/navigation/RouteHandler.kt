/*
 * Turns an id string into a navigation route and hands it to AppHelpers.navigateToRoute, together
 * with the view model and nav controller fixed at construction. The constructor's routeIndex picks
 * the route shape once, and every call then builds that same shape. Routes are built in one of
 * three ways: the value is passed through unchanged, it is placed into a path template (sometimes
 * percent-encoded), or it is built by a Routes helper.
 */
package app.navigation

import android.net.Uri
import app.chat.ChatViewModel
import app.navhost.NavController

/** Navigates to the route built from the given id; [routeIndex] selects which route is built. */
class RouteHandler(
    private val navigator: ChatViewModel,
    private val navOptions: NavController,
    private val routeIndex: Int
) : (String) -> Unit {
    /**
     * Implementing (String) -> Unit lets an instance serve as a plain callback. Each call makes
     * exactly one navigateToRoute call.
     */
    override fun invoke(value: String) {
        when (routeIndex) {
            // Indices 0 to 2 pass value through as the whole route, so the caller must supply a
            // complete path.
            0 -> AppHelpers.navigateToRoute(navigator, navOptions, value)
            1 -> AppHelpers.navigateToRoute(navigator, navOptions, value)
            2 -> AppHelpers.navigateToRoute(navigator, navOptions, value)
            // Uri.encode escapes reserved characters, so an id "a/b" becomes "a%2Fb" and stays a
            // single path segment.
            3 -> AppHelpers.navigateToRoute(navigator, navOptions, "support-tickets/${Uri.encode(value)}")
            // The value is inserted raw here, so an id containing "/" would add extra path
            // segments.
            4 -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
            5 -> AppHelpers.navigateToRoute(navigator, navOptions, Routes.invoiceRoute(value))
            6 -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
            7 -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
            8 -> AppHelpers.navigateToRoute(navigator, navOptions, "edit-task/${value}")
            9 -> AppHelpers.navigateToRoute(navigator, navOptions, "helper/${value}")
            // For example, "x y" becomes "agreements/x%20y/dispute/open".
            10 -> AppHelpers.navigateToRoute(navigator, navOptions, "agreements/${Uri.encode(value)}/dispute/open")
            11 -> AppHelpers.navigateToRoute(navigator, navOptions, "agreements/${Uri.encode(value)}/dispute")
            12 -> AppHelpers.navigateToRoute(navigator, navOptions, "agreements/${Uri.encode(value)}/refund")
            13 -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
            14 -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
            15 -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
            16 -> AppHelpers.navigateToRoute(navigator, navOptions, Routes.invoiceRoute(value))
            17 -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
            18 -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
            19 -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
            20 -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
            21 -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
            22 -> AppHelpers.navigateToRoute(navigator, navOptions, Routes.invoiceRoute(value))
            23 -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
            24 -> AppHelpers.navigateToRoute(navigator, navOptions, Routes.invoiceRoute(value))
            25 -> AppHelpers.navigateToRoute(navigator, navOptions, Routes.agreementRoute(value))
            // Indices 26 and 27 both use Routes.invoiceQrRoute.
            26 -> AppHelpers.navigateToRoute(navigator, navOptions, Routes.invoiceQrRoute(value))
            27 -> AppHelpers.navigateToRoute(navigator, navOptions, Routes.invoiceQrRoute(value))
            // This gives the same route as the else branch, so a negative index or one above 28
            // also gives "tasks/<value>".
            28 -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
            else -> AppHelpers.navigateToRoute(navigator, navOptions, "tasks/${value}")
        }
    }
}
