/*
 * Builds the app's root screen. It collects session state from SessionViewModel, runs gate and
 * route effects keyed on that state, and wraps MainScreenContent in a modal drawer whose gestures
 * follow the current route. The main drawer and the helper drawer each get their own DrawerState,
 * and two launched effects make opening either one close the other. Drawer entries go through
 * navigateFromDrawer, which closes both drawers and then navigates with popUpTo the start
 * destination.
 */
package app.navigation2

import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Root composable of the app together with the drawer state locals it provides.
 */
object AppNavigation {
    // CompositionLocals for the main drawer and the helper drawer
    val drawerState = DrawerStateOpen
    /**
     * MainScreenContent binds this local to the helper DrawerState, while drawerState above gets
     * the main one; reading either with no provider throws.
     */
    val drawerStateOpen = DrawerStateClosed

    /**
     * Reads the current value of a boolean state.
     */
    fun readBoolean(state: State<Boolean>): Boolean {
       // A read of .value made during composition subscribes the calling composable, so a change
       // to the state recomposes it.
       return state.value
    }

    @Composable
    fun TelbetecMobileApp(mainViewModel: SessionViewModel = viewModel()) {
        val navController = rememberNavController()
        val gateVisibleState = mainViewModel.gateVisible.collectAsState()
        // Only the connectivity state is collected with the lifecycle, so it collects only while
        // the lifecycle is at least STARTED; the other two flows collect for the whole
        // composition.
        val statusState = mainViewModel.connectivityState.collectAsStateWithLifecycle()
        val drawerInfoState = mainViewModel.errorFlow.collectAsState()
        // This is null while there is no current back stack entry, and a null route makes
        // showDrawer false.
        val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
        val scope: CoroutineScope = rememberCoroutineScope()
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val helperDrawerState = rememberDrawerState(DrawerValue.Closed)
        // The drawer is only available on routes that are not excluded from it
        val showDrawer = currentRoute != null && !routesWithoutDrawer.contains(currentRoute)
        val chatViewModel: ChatViewModel = viewModel()
        val lifecycleOwner = LocalLifecycleOwner.current

        // A LaunchedEffect cancels its running coroutine and starts again whenever a key changes,
        // so a new gate flag or a new lifecycle owner restarts this observer.
        LaunchedEffect(readBoolean(gateVisibleState), lifecycleOwner) {
            observeGateLifecycle(chatViewModel, lifecycleOwner, gateVisibleState)
        }
        // This reruns on every change of the gate flag or the route, so gate navigation always
        // gets the latest pair.
        LaunchedEffect(gateVisibleState.value, currentRoute) {
            handleGateNavigation(currentRoute, navController, gateVisibleState)
        }
        LaunchedEffect(gateVisibleState.value) {
            syncGateState(mainViewModel, gateVisibleState, chatViewModel, navController)
        }
        // rememberSaveable keeps this flag across configuration changes and saved-state
        // restoration, so onRouteChanged sees the same flag after a rotation.
        val routeFlag = rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(currentRoute) {
            onRouteChanged(currentRoute, mainViewModel, routeFlag)
        }
        // Opening the main drawer closes the helper drawer, and the next effect does the reverse.
        LaunchedEffect(drawerState.isOpen) {
            if (drawerState.isOpen) helperDrawerState.close()
        }
        LaunchedEffect(helperDrawerState.isOpen) {
            if (helperDrawerState.isOpen) drawerState.close()
        }
        val isHome = currentRoute == "home"
        // On any drawer route except home, back jumps to home, and single-top stops a second home
        // entry from stacking. On home, or on routes without the drawer, back falls through to
        // other handlers.
        BackHandler(enabled = showDrawer && !isHome) {
            navController.navigate("home") { launchSingleTop = true }
        }

        // With showDrawer false the swipe gesture is off, but the drawer can still be opened
        // through its DrawerState.
        ModalNavigationDrawer(
            drawerContent = {
                HelpScreenContent(
                    currentRoute,
                    drawerInfoState.value,
                    DrawerNavigationAdapter(scope, navController, drawerState, helperDrawerState)
                )
            },
            drawerState = drawerState,
            gesturesEnabled = showDrawer
        ) {
            // The one showDrawer flag gates both the chat overlay and the navigation bars.
            MainScreenContent(
                scope = scope,
                navController = navController,
                chatViewModel = chatViewModel,
                drawerState = drawerState,
                helperDrawerState = helperDrawerState,
                showChat = showDrawer,
                showTerms = showDrawer,
                moduleTitle = currentRoute,
                statusState = statusState,
                gateState = gateVisibleState
            )
        }
    }

    /**
     * Example: on A, reached from start S, choosing B pops back to S and saves A's state, then
     * pushes B and restores any state saved for B earlier. Choosing A while A is on top reuses it.
     * The navigation does not wait for the drawers' close animations, because those run in
     * launched coroutines.
     */
    fun navigateFromDrawer(
        scope: CoroutineScope,
        navController: NavHostController,
        drawerState: DrawerState,
        helperDrawerState: DrawerState,
        route: String
    ) {
        // CloseHelperDrawerSuspendLambda closes whatever DrawerState it is given, so it serves for
        // both drawers.
        scope.launch { CloseHelperDrawerSuspendLambda(drawerState)() }
        scope.launch { CloseHelperDrawerSuspendLambda(helperDrawerState)() }
        // Entries whose screen is not in the graph yet only close the drawers.
        if (!hasDestination(navController, route)) return
        navController.navigate(route) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
