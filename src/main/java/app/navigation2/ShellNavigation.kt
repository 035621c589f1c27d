package app.navigation2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.chat.TabData
import app.chat.pageLoadCoroutine
import kotlinx.coroutines.delay
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.navigation.NavigateHelper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * True when the graph has a destination for route (a template such as "tasks/{taskId}" or a filled
 * route such as "tasks/42"). Routes whose screen is not in the graph yet are skipped, since
 * navigating to them throws.
 */
internal fun hasDestination(navController: NavController, route: String): Boolean =
    navController.graph.findNode(route) != null

/**
 * Bottom bar, rail and deep links: assistant routes open the assistant panel, other routes
 * navigate when the graph has them (NavigateHelper skips the others).
 */
internal fun navigateToDestination(chatViewModel: ChatViewModel, navController: NavHostController, destination: String) {
    NavigateHelper.navigateToRoute(chatViewModel, navController, destination)
}

/**
 * Signed out, the assistant's per-user state is reset. Signed in, the chats tab reloads every 30
 * seconds while the app is at least started, and stops below it.
 */
internal suspend fun observeGateLifecycle(
    chatViewModel: ChatViewModel,
    lifecycleOwner: LifecycleOwner,
    gateState: State<Boolean>
) {
    if (!gateState.value) {
        chatViewModel.close()
        chatViewModel.selectedChat.value = null
        chatViewModel.chatsState.value = TabData()
        chatViewModel.jobsState.value = TabData()
        chatViewModel.bidsState.value = TabData()
        chatViewModel.requestsState.value = TabData()
        return
    }
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        while (true) {
            chatViewModel.viewModelScope.launch { pageLoadCoroutine(chatViewModel) }
            delay(30_000)
        }
    }
}

/** Once signed in, a signed-out screen (welcome, login, 2FA, register, forgot-password) gives way to home. */
internal fun handleGateNavigation(currentRoute: String?, navController: NavHostController, gateState: State<Boolean>) {
    if (gateState.value && currentRoute != null && currentRoute in publicRoutes) {
        navController.navigate("home") {
            popUpTo(navController.graph.id) { inclusive = true }
            launchSingleTop = true
        }
    }
}

/**
 * Restarts with the gate: on sign-in runs the post-login start, reloads the drawer's neighborhood label, and opens the routes
 * of deep links once the graph is set (the tree's ConditionalNavigator).
 */
internal suspend fun syncGateState(
    mainViewModel: SessionViewModel,
    gateState: State<Boolean>,
    chatViewModel: ChatViewModel,
    navController: NavHostController
) = coroutineScope {
    // Deep links are taken only while signed in; until then they wait in the router.
    if (!gateState.value) return@coroutineScope
    launch { ChatCollectAction(mainViewModel).invoke(this) }
    launch { mainViewModel.loadNeighborhood() }
    // The NavHost sets the graph when it composes; its first back stack entry marks that.
    navController.currentBackStackEntryFlow.first()
    ConditionalNavigator(mainViewModel, gateState, chatViewModel, navController)
}

/** Reloads the neighborhood label once the "neighborhood" route is left again. */
internal fun onRouteChanged(currentRoute: String?, mainViewModel: SessionViewModel, routeFlag: MutableState<Boolean>) {
    if (currentRoute == "neighborhood") {
        routeFlag.value = true
    } else if (routeFlag.value) {
        routeFlag.value = false
        mainViewModel.viewModelScope.launch { mainViewModel.loadNeighborhood() }
    }
}
