package app.navigation2

import androidx.compose.ui.graphics.vector.ImageVector

/** A drawer entry: its label (string resource id) and the route it opens. */
data class NavItem(val labelRes: Int, val route: String)

/** A drawer section: its title (string resource id), icon and entries. */
data class NavSection(val titleRes: Int, val icon: ImageVector, val items: List<NavItem>)

/** A bottom-bar (and navigation-rail) tab: label (string resource id), icon and route. */
data class RefreshFriendsJob(val labelRes: Int, val icon: ImageVector, val route: String)

/** What drawer entries call with their route (DrawerNavigationAdapter is one). */
typealias AppNavigator = (String) -> Unit

/** What the bottom bar and the helper drawer call with a route. */
typealias DrawerActions = (String) -> Unit

/** Routes shown without the drawer, the bottom bar and the rail: the signed-out screens. */
val routesWithoutDrawer: Set<String> = publicRoutes
