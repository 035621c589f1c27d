/*
 * Wraps one navigation target as a no-argument callback: invocation forwards a route string, with
 * the ChatViewModel and NavController, to NavigateHelper.navigateToRoute. Most routes are
 * literals; the task-creation and task-list routes come from RouteBuilder.
 */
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
     * NavigateHelper.navigateToRoute with the same view model and controller. Several indices share a
     * route: 0 and 15 open register, 8 and 9 open home, and 2–6 repeat as 10–14 for the settings
     * routes.
     */
    override operator fun invoke(): Unit {
        // No branch here checks the current destination, so invoking an action repeatedly forwards
        // the same route each time.
        when (routeIndex) {
            0 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "register")
            1 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "login")
            2 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "edit-profile")

            3 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "privacy")
            4 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "notifications-settings")

            5 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "security")
            6 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "payout-methods")

            // Index 7 is the only one that opens blocked-users.
            7 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "blocked-users")

            8 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "home")
            9 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "home")
            10 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "edit-profile")

            11 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "privacy")
            12 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "notifications-settings")

            13 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "security")
            14 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "payout-methods")

            15 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "register")
            // Index 16 alone opens forgot-password.
            16 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "forgot-password")

            // Indices 17 and 22 build the create-task route from an empty string argument.
            17 -> NavigateHelper.navigateToRoute(navGraphController, navigator, RouteBuilder.createTaskRoute(""))

            18 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "agreements")

            // Index 19 alone opens emergency.
            19 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "emergency")

            // Index 20 takes its route from RouteBuilder.tasksRoute(), while 23, 25 and 26 pass
            // the literal tasks.
            20 -> NavigateHelper.navigateToRoute(navGraphController, navigator, RouteBuilder.tasksRoute())

            // my-tasks is reached from indices 21 and 24.
            21 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "my-tasks")

            22 -> NavigateHelper.navigateToRoute(navGraphController, navigator, RouteBuilder.createTaskRoute(""))

            23 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "tasks")
            24 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "my-tasks")

            25 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "tasks")
            26 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "tasks")
            // The new-invoice path is a literal, with no invoice data carried in the route.
            27 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "direct-invoices/new")

            // Index 28 and the else branch both open direct-invoices, so any index from 29 up, or
            // a negative one, lands there instead of failing.
            28 -> NavigateHelper.navigateToRoute(navGraphController, navigator, "direct-invoices")

            else -> NavigateHelper.navigateToRoute(navGraphController, navigator, "direct-invoices")
        }
    }
}
