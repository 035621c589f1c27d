/*
 * Adapts navigateFromDrawer to a plain (String) -> Unit callback. It holds the scope, the
 * controller and both drawer states, so drawer UI passes only a route, and every call closes both
 * drawers before navigating.
 */
package app.navigation2

import androidx.compose.material3.DrawerState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

internal class DrawerNavigationAdapter(
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val drawerState: DrawerState,
    private val helperDrawerState: DrawerState
) : (String) -> Unit {
    override fun invoke(route: String) {
        AppNavigation.navigateFromDrawer(
            scope = scope,
            navController = navController,
            drawerState = drawerState,
            helperDrawerState = helperDrawerState,
            route = route
        )
    }
}
