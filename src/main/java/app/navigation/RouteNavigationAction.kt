package app.navigation

import androidx.navigation.NavController
import app.chat.ChatViewModel

/** Navigates to the route picked by [routeIndex]. */
internal class RouteNavigationAction(
    private val navGraphController: ChatViewModel,
    private val navigator: NavController,
    private val routeIndex: Int
) : () -> Unit {
    /**
     * The index is fixed when the action is built, and every branch passes its route to
     * AppHelpers.navigateToRoute with the same view model and controller. Several indices share a
     * route: 0 and 15 open register, 8 and 9 open home, and 2–6 repeat as 10–14 for the settings
     * routes.
     */
    override operator fun invoke(): Unit {
        when (routeIndex) {
            0 -> AppHelpers.navigateToRoute(navGraphController, navigator, "register")
            1 -> AppHelpers.navigateToRoute(navGraphController, navigator, "login")
            2 -> AppHelpers.navigateToRoute(navGraphController, navigator, "edit-profile")

            3 -> AppHelpers.navigateToRoute(navGraphController, navigator, "privacy")
            4 -> AppHelpers.navigateToRoute(navGraphController, navigator, "notifications-settings")

            5 -> AppHelpers.navigateToRoute(navGraphController, navigator, "security")
            6 -> AppHelpers.navigateToRoute(navGraphController, navigator, "payout-methods")

            7 -> AppHelpers.navigateToRoute(navGraphController, navigator, "blocked-users")

            8 -> AppHelpers.navigateToRoute(navGraphController, navigator, "home")
            9 -> AppHelpers.navigateToRoute(navGraphController, navigator, "home")
            10 -> AppHelpers.navigateToRoute(navGraphController, navigator, "edit-profile")

            11 -> AppHelpers.navigateToRoute(navGraphController, navigator, "privacy")
            12 -> AppHelpers.navigateToRoute(navGraphController, navigator, "notifications-settings")

            13 -> AppHelpers.navigateToRoute(navGraphController, navigator, "security")
            14 -> AppHelpers.navigateToRoute(navGraphController, navigator, "payout-methods")

            15 -> AppHelpers.navigateToRoute(navGraphController, navigator, "register")
            16 -> AppHelpers.navigateToRoute(navGraphController, navigator, "forgot-password")

            // Same route as index 22, both built from an empty task argument.
            17 -> AppHelpers.navigateToRoute(navGraphController, navigator, RouteBuilder.createTaskRoute(""))

            18 -> AppHelpers.navigateToRoute(navGraphController, navigator, "agreements")

            19 -> AppHelpers.navigateToRoute(navGraphController, navigator, "emergency")

            20 -> AppHelpers.navigateToRoute(navGraphController, navigator, RouteBuilder.tasksRouteWithDefaults(0, 3))

            21 -> AppHelpers.navigateToRoute(navGraphController, navigator, "my-tasks")

            22 -> AppHelpers.navigateToRoute(navGraphController, navigator, RouteBuilder.createTaskRoute(""))

            // Indices 23, 25 and 26 all open tasks, and 21 and 24 both open my-tasks.
            23 -> AppHelpers.navigateToRoute(navGraphController, navigator, "tasks")
            24 -> AppHelpers.navigateToRoute(navGraphController, navigator, "my-tasks")

            25 -> AppHelpers.navigateToRoute(navGraphController, navigator, "tasks")
            26 -> AppHelpers.navigateToRoute(navGraphController, navigator, "tasks")
            27 -> AppHelpers.navigateToRoute(navGraphController, navigator, "direct-invoices/new")

            // Any index outside 0..28, negatives included, takes the else branch to the same
            // direct-invoices route, so a stray index still navigates instead of throwing.
            28 -> AppHelpers.navigateToRoute(navGraphController, navigator, "direct-invoices")

            else -> AppHelpers.navigateToRoute(navGraphController, navigator, "direct-invoices")
        }
    }
}
