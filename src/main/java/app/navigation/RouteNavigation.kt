/*
 * A no-argument callback that navigates to one route chosen by `userCase`. It forwards both held
 * objects and the route to `NavigateHelper.navigateToRoute`. `ComposableRouteBuilder` builds these
 * and passes them to screens as callbacks. Several cases share a route: 0, 1 and 22 give
 * "profile"; 4 and 14 give "my-skills"; 5 and 16 give "earnings"; 11 and 13 give "tasks".
 */
package app.navigation

import app.chat.ChatViewModel
import androidx.navigation.NavHostController

/**
 * Navigates to the route chosen by [userCase].
 */
class RouteNavigation(@JvmField val navController: ChatViewModel, @JvmField val navigator: NavHostController, @JvmField val userCase: Int) : Function0<Unit> {
    /**
     * Each call makes exactly one `navigateToRoute` call, and nothing is remembered between calls.
     */
    override fun invoke() {
        when (userCase) {
            0 -> NavigateHelper.navigateToRoute(navController, navigator, "profile")
            1 -> NavigateHelper.navigateToRoute(navController, navigator, "profile")
            2 -> NavigateHelper.navigateToRoute(navController, navigator, "preferred-helpers")
            3 -> NavigateHelper.navigateToRoute(navController, navigator, "login")
            4 -> NavigateHelper.navigateToRoute(navController, navigator, "my-skills")
            5 -> NavigateHelper.navigateToRoute(navController, navigator, "earnings")
            6 -> NavigateHelper.navigateToRoute(navController, navigator, "payouts-list")
            7 -> NavigateHelper.navigateToRoute(navController, navigator, "transactions")
            8 -> NavigateHelper.navigateToRoute(navController, navigator, "helpers")
            9 -> NavigateHelper.navigateToRoute(navController, navigator, "direct-invoices")
            // This is the only case whose route is computed at call time, by
            // `RouteBuilder.allCommunityRoute()`, rather than being a fixed string.
            10 -> NavigateHelper.navigateToRoute(
                navController,
                navigator,
                RouteBuilder.allCommunityRoute()
            )

            11 -> NavigateHelper.navigateToRoute(navController, navigator, "tasks")
            12 -> NavigateHelper.navigateToRoute(navController, navigator, "my-tasks")
            13 -> NavigateHelper.navigateToRoute(navController, navigator, "tasks")
            14 -> NavigateHelper.navigateToRoute(navController, navigator, "my-skills")
            15 -> NavigateHelper.navigateToRoute(navController, navigator, "availability")
            16 -> NavigateHelper.navigateToRoute(navController, navigator, "earnings")
            // Cases 17 and 18 are the pair that `ComposableRouteBuilder` case 11 hands to
            // `ItemContent`.
            17 -> NavigateHelper.navigateToRoute(navController, navigator, "feedback")
            18 -> NavigateHelper.navigateToRoute(navController, navigator, "feedback/bug")
            19 -> NavigateHelper.navigateToRoute(navController, navigator, "community/compose")
            20 -> NavigateHelper.navigateToRoute(navController, navigator, "community/search")
            21 -> NavigateHelper.navigateToRoute(navController, navigator, "community/admin")
            22 -> NavigateHelper.navigateToRoute(navController, navigator, "profile")
            // Every value above 23 or below 0 reaches `else` and goes to "change-email".
            23 -> NavigateHelper.navigateToRoute(navController, navigator, "verification")
            else -> NavigateHelper.navigateToRoute(navController, navigator, "change-email")
        }
    }
}
