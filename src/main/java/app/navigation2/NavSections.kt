/*
 * Defines the app's navigation tables and the Compose pieces that draw them. Static lists give the
 * drawer sections for regular and helper mode, the bottom tabs, the public routes and a map from
 * tab to the routes it covers. The modal and permanent drawer sheets and the bottom bar wrap
 * DrawerContent and BottomNavItems in Material 3 containers, while the helper overlay animates its
 * own sliding panel. isTabSelected and matchesCommunityRoute decide highlighting by comparing the
 * current route against these tables.
 */
package app.navigation2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.PermanentDrawerSheet
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.navigation2.AppNavigator
import app.navigation.RouteBuilder
import app.ui.compose.getGroupsIcon
import app.ui.compose3.getEmailIcon
import app.ui.compose3.getPersonIcon
import app.ui.compose3.getTasksIcon
import app.ui.compose3.getChatBubbleOutlineIcon
import app.ui.compose3.getWalletIcon

/**
 * Friends list target with its tab chosen through the query string; it is the only route in this
 * file written inline with a query argument.
 */
private const val FRIEND_LIST_ROUTE = "friends?tab=friends"

/**
 * Regular-mode drawer: five sections, each a numeric value, an icon and its items, where each item
 * pairs a numeric value with the route it opens. All item routes are literal strings except the
 * first community item, whose route comes from RouteBuilder.
 */
val drawerSections: List<NavSection> =
    listOf(
        NavSection(
            2131887775,
            getTasksIcon(),
            listOf(
                NavItem(2131887774, "my-tasks"),
                NavItem(2131887765, "buyer-in-progress"),
                NavItem(2131887763, "task-history"),
                NavItem(2131887756, "helpers"),
                NavItem(2131887785, "saved-helpers"),
                NavItem(2131887788, "search"),
                NavItem(2131887786, "saved-searches"),
            ),
        ),
        NavSection(
            2131887768,
            getChatBubbleOutlineIcon(),
            listOf(
                NavItem(2131887766, "email"),
                NavItem(2131887739, "announcements"),
            ),
        ),
        NavSection(
            2131887798,
            getWalletIcon(),
            listOf(
                NavItem(2131887741, "wallet"),
                NavItem(2131887794, "transactions"),
                NavItem(2131887777, "payment-methods"),
                NavItem(2131887742, "billing-address"),
            ),
        ),
        NavSection(
            2131887746,
            getGroupsIcon(),
            listOf(
                NavItem(2131887747, RouteBuilder.allCommunityRoute()),
                NavItem(2131887779, FRIEND_LIST_ROUTE),
                NavItem(2131887745, "circles"),
                NavItem(2131887772, "my-neighborhood"),
                NavItem(2131887776, "neighbors"),
                NavItem(2131887783, "referrals"),
            ),
        ),
        NavSection(
            2131887737,
            Icons.Outlined.AccountCircle,
            listOf(
                NavItem(2131887781, "profile"),
                NavItem(2131887789, "settings"),
                NavItem(2131887791, "subscription"),
                NavItem(2131887753, "emergency"),
                NavItem(2131887793, "teams"),
                NavItem(2131887749, "connected-apps"),
            ),
        ),
    )

/**
 * Helper-mode drawer, built the same way as drawerSections. The transactions item repeats the
 * numeric value and route used there, and two pairs of sections share an icon: tasks for the first
 * two, person for the last two.
 */
val helperSections: List<NavSection> =
    listOf(
        NavSection(
            2131887757,
            getTasksIcon(),
            listOf(
                NavItem(2131887743, RouteBuilder.tasksRoute(2)),
                NavItem(2131887767, "matching-tasks"),
                NavItem(2131887782, "quick-offers"),
            ),
        ),
        NavSection(
            2131887771,
            getTasksIcon(),
            listOf(
                NavItem(2131887773, "active-requests"),
                NavItem(2131887738, "active-jobs"),
                NavItem(2131887787, "my-schedule"),
                NavItem(2131887748, "job-history"),
            ),
        ),
        NavSection(
            2131887769,
            getWalletIcon(),
            listOf(
                NavItem(2131887751, "earnings"),
                NavItem(2131887754, "expenses"),
                NavItem(2131887778, "payouts-list"),
                NavItem(2131887794, "transactions"),
                NavItem(2131887755, "fee-breakdown"),
                NavItem(2131887758, "guarantee-fund"),
            ),
        ),
        NavSection(
            2131887770,
            getPersonIcon(),
            listOf(
                NavItem(2131887790, "my-skills"),
                NavItem(2131887740, "availability"),
                NavItem(2131887784, "reviews"),
                NavItem(2131887796, "vouches"),
            ),
        ),
        NavSection(
            2131887762,
            getPersonIcon(),
            listOf(
                NavItem(2131887795, "verification"),
                NavItem(2131887761, "helper-roles"),
            ),
        ),
    )

/**
 * Bottom tabs, each a numeric value, an icon and a route. The last route, __assistant_chat, has no
 * entry in routeSubPaths and is handled separately by isTabSelected; the profile tab reuses the
 * numeric value of the profile drawer item.
 */
val bottomTabs: List<RefreshFriendsJob> =
    listOf(
        RefreshFriendsJob(2131887764, Icons.Outlined.Home, "home"),
        RefreshFriendsJob(2131887792, getTasksIcon(), "tasks"),
        RefreshFriendsJob(2131887752, getEmailIcon(), "email"),
        RefreshFriendsJob(2131887781, getPersonIcon(), "profile"),
        RefreshFriendsJob(2131887744, getChatBubbleOutlineIcon(), "__assistant_chat"),
    )

/**
 * Entries are route templates such as login/2fa/{challenge}, so an exact membership test succeeds
 * only for the template string, not for a filled-in path.
 */
val publicRoutes: Set<String> =
    setOf(
        "welcome",
        "login",
        "login/2fa/{challenge}",
        "register",
        "forgot-password",
    )

/** Paths that should render as "on this tab" in the bottom nav (exact target or detail subroutes). */
val routeSubPaths: Map<String, Set<String>> =
    mapOf(
        "home" to setOf("home"),
        "tasks" to
            setOf(
                "tasks",
                "tasks?tab={tab}&category={category}",
                "tasks/{taskId}",
                "tasks/{taskId}?agreementId={agreementId}",
                "create-task?description={description}",
                "edit-task/{taskId}",
                "my-tasks",
                "active-requests",
                "buyer-in-progress",
                "active-jobs",
                "my-schedule",
                "job-history",
                "task-history",
                "agreements",
                "offers",
                "helpers",
                "helper/{helperId}",
                "my-skills",
                "availability",
                "saved-helpers",
                "preferred-helpers",
                "helper-roles",
                "guarantee-fund",
                "fee-breakdown",
                "matching-tasks",
            ),
        "email" to setOf("email"),
        "profile" to
            setOf(
                "profile",
                "edit-profile",
                "settings",
                "privacy",
                "notifications-settings",
                "security",
                "payout-methods",
                "blocked-users",
                "neighborhood",
            ),
    )

/**
 * Modal drawer on the surface color; it shows the same DrawerContent as PermanentNavDrawerSheet
 * and differs only in the sheet type.
 */
@Composable
fun ModalNavDrawerSheet(
    currentRoute: String,
    navigator: AppNavigator,
    helperMode: Boolean,
) {
    ModalDrawerSheet(drawerContainerColor = MaterialTheme.colorScheme.surface) {
        DrawerContent(currentRoute, helperMode, navigator)
    }
}

/**
 * Material 3 NavigationBar whose items come from BottomNavItems, which gets the actions, the
 * current route and the label flag unchanged.
 */
@Composable
fun BottomNavBar(
    route: String,
    label: Boolean,
    actions: DrawerActions,
) {
    NavigationBar {
        BottomNavItems(actions, route, label)
    }
}

/**
 * Helper-mode drawer drawn by hand: an edge strip opens it, and a scrim and the panel follow an
 * animated offset; a tap on the scrim or the panel dismisses it. Opening and closing go through
 * the callbacks, while drawerState only reports whether the drawer is open or closed.
 */
@Composable
fun HelperDrawerOverlay(
    helperMode: Boolean,
    drawerState: DrawerState,
    currentRoute: String,
    onOpen: () -> Unit,
    onDismiss: () -> Unit,
    actions: DrawerActions,
) {
    // Thin edge strip that opens the helper drawer while the main drawer is closed.
    if (helperMode && drawerState.currentValue == DrawerValue.Closed) {
        // Remembered across recompositions and rebuilt only when onOpen changes; a tap on the 20
        // dp strip calls onOpen.
        val openHandler = remember(onOpen) { PointerDragHandler(0, onOpen) }
        Box(
            Modifier
                .fillMaxHeight()
                .width(20.dp)
                .pointerInput(Unit, openHandler),
        )
    }
    val isOpen = drawerState.isOpen
    val drawerWidth = 300.dp
    // Animates to 0 dp when open and to the full 300 dp width when closed, which moves the panel
    // aside by its own width.
    val drawerOffset by animateDpAsState(
        if (isOpen) 0.dp else drawerWidth,
        label = "helperDrawerOffset",
    )
    // Stays composed during the close animation, because the offset remains below 300 dp until it
    // finishes, so the panel slides out instead of vanishing. The scrim alpha follows the offset:
    // 0.32 at 0 dp, 0.16 at 150 dp, and near 0 as it approaches 300 dp.
    if (isOpen || drawerOffset < drawerWidth) {
        // Scrim fades in proportion to how far the drawer has slid in.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Color.Black.copy(alpha = (1f - drawerOffset.value / drawerWidth.value) * 0.32f),
                    RectangleShape,
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember(onDismiss) { ActionInvoker(onDismiss, 0) },
                ),
        )
        // A tap on the panel itself also calls onDismiss; like the strip handler, it is remembered
        // per callback.
        val dismissHandler = remember(onDismiss) { PointerDragHandler(1, onDismiss) }
        // The lambda form of offset reads the animated value during layout, and the x offset is
        // rounded to whole pixels.
        Surface(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .width(drawerWidth)
                    .offset { IntOffset(drawerOffset.roundToPx(), 0) }
                    .pointerInput(Unit, dismissHandler),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 1.dp,
        ) {
            HelperDrawerContent(currentRoute, actions)
        }
    }
}

/**
 * Shows the same content as ModalNavDrawerSheet, but in a drawer that stays visible instead of
 * overlaying the screen.
 */
@Composable
fun PermanentNavDrawerSheet(
    currentRoute: String,
    navigator: AppNavigator,
    helperMode: Boolean,
) {
    PermanentDrawerSheet(drawerContainerColor = MaterialTheme.colorScheme.surface) {
        DrawerContent(currentRoute, helperMode, navigator)
    }
}

/**
 * Decides whether a bottom tab is highlighted. For the tasks tab, a current route of
 * tasks/{taskId} or my-schedule gives true and wallet gives false; the test is an exact string
 * match against templates, so tasks/42 would give false.
 */
fun isTabSelected(
    tab: RefreshFriendsJob,
    currentRoute: String,
    assistantSelected: Boolean,
): Boolean {
    // The assistant tab has no route set of its own; its selection comes from the caller.
    if (tab.route == "__assistant_chat") return assistantSelected
    // A tab route with no entry in the map, or a current route outside its set, yields false.
    val subPaths = routeSubPaths[tab.route]
    return subPaths != null && currentRoute in subPaths
}

/**
 * True when currentRoute equals route, or when route starts with community and currentRoute is the
 * community root or one of its slash or query subroutes; because && binds tighter than ||, the
 * community check is only an alternative to exact equality. For example, route community with
 * current community/5 gives true, route circles with current community gives false, and a null
 * currentRoute always gives false.
 */
fun matchesCommunityRoute(
    route: String,
    currentRoute: String?,
): Boolean =
    currentRoute != null &&
        (
            currentRoute == route ||
                route.startsWith("community") &&
                (
                    currentRoute == "community" ||
                        currentRoute.startsWith("community/") ||
                        currentRoute.startsWith("community?")
                )
        )
