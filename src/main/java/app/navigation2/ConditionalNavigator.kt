/*
 * Deep links are collected only if the session flag is true on entry. While the flow keeps
 * emitting, this call stays suspended. A false flag makes it return at once.
 */
package app.navigation2

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.navigation.DeepLinkTarget
import app.navigation.RouteBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ConditionalNavigator(
    viewModel: SessionViewModel,
    sessionState: State<Boolean>,
    refresher: ChatViewModel,
    navOptions: NavHostController
) {
    if (sessionState.value) {
        // Profile links navigate here on the main dispatcher as single-top. Other links are
        // launched in the chat view model's scope, so collection never waits for them.
        viewModel.deepLinks.collect { deepLink ->
            if (deepLink.target == DeepLinkTarget.Profile) {
                withContext(Dispatchers.Main) {
                    navOptions.navigate(RouteBuilder.ProfileRoute) {
                        launchSingleTop = true
                    }
                }
            } else {
                refresher.viewModelScope.launch {
                    navigateToDestination(refresher, navOptions, deepLink.route)
                }
            }
        }
    } else {
        return
    }
}
