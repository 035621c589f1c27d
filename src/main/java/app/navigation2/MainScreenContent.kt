/*
 * Lays out the main screen as a Box with three layers: a Scaffold holding the navigation content,
 * the helper drawer overlay above it, and a confirmation screen on top while the gate flag is
 * true. The screen's shape picks either the bottom bar in narrow layouts or the section header
 * inside NavigationRowContent in wide ones. The two drawer states are provided as composition
 * locals to the Scaffold body only.
 */
package app.navigation2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun MainScreenContent(
    scope: CoroutineScope,
    navController: NavHostController,
    chatViewModel: ChatViewModel,
    drawerState: DrawerState,
    helperDrawerState: DrawerState,
    showChat: Boolean,
    showTerms: Boolean,
    moduleTitle: String?,
    statusState: State<Boolean>,
    gateState: State<Boolean>
) {
    Box(modifier = Modifier.fillMaxSize()) {
        val settingsState = chatViewModel.settingsStore.settings.collectAsState()
        val configuration = LocalConfiguration.current
        // Wide layout: at least 600dp wide or wider than high
        val showCloseButton =
            configuration.screenWidthDp >= 600 || configuration.screenWidthDp > configuration.screenHeightDp
        val onNavigate: (String) -> Unit = { destination ->
            navigateToDestination(chatViewModel, navController, destination)
        }

        Scaffold(
            bottomBar = {
                if (showTerms && !showCloseButton) {
                    BottomNavBar(moduleTitle.orEmpty(), settingsState.value.showRailLabels, onNavigate)
                }
            }
        ) { paddingValues ->
            CompositionLocalProvider(
                AppNavigation.drawerState provides drawerState,
                AppNavigation.drawerStateOpen provides helperDrawerState
            ) {
                // Only this subtree can read the drawer locals; the bottom bar, the overlay and
                // the confirmation screen sit outside the provider.
                NavigationRowContent(
                    paddingValues,
                    showTerms,
                    showCloseButton,
                    moduleTitle,
                    onNavigate,
                    settingsState,
                    showChat,
                    navController,
                    chatViewModel,
                    statusState,
                    gateState
                )
            }
        }
        // Drawn after the Scaffold, so it stacks above it. Opening and closing are suspend calls,
        // so these callbacks launch them in the scope.
        HelperDrawerOverlay(
            showChat,
            helperDrawerState,
            moduleTitle.orEmpty(),
            { scope.launch { OpenDrawerSuspendLambda(helperDrawerState)() } },
            { scope.launch { CloseDrawerSuspendLambda(helperDrawerState)() } },
            DrawerNavigationAdapter(scope, navController, drawerState, helperDrawerState)
        )
        // This covers everything while the gate flag is true. Its callbacks navigate normally,
        // navigate single-top, or pop the back stack.
        if (AppNavigation.readBoolean(gateState)) {
            ConfirmationScreen(
                { route: String -> navController.navigate(route) },
                { route: String -> navController.navigate(route) { launchSingleTop = true } },
                { navController.popBackStack() },
                chatViewModel
            )
        }
    }
}
