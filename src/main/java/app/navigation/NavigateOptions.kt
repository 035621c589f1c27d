package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * Navigate options picked by [kind], like NavHandler's. Only kind 12 is used (by
 * NavRouteRegistrar for plain routes): a top-level navigation that pops to the graph's start
 * destination saving the popped entries' state, is single-top and restores the target's saved
 * state, so each top-level route keeps its own stack.
 */
class NavigateOptions(private val navController: NavController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
