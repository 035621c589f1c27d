package app.navigation2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat.ChatViewModel
import app.navigation.DeepLinkTarget
import j2.NavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun ConditionalNavigator(
    viewModel: SessionViewModel,
    sessionState: MutableState<Boolean>,
    refresher: ChatViewModel,
    navOptions: NavController
) {
    // Collects only while logged in, and collect suspends until the flow ends or the caller is
    // cancelled.
    if (sessionState.value) {
        viewModel.deepLinks.collect { deepLink ->
            if (deepLink.target == DeepLinkTarget.Profile) {
                // Profile links navigate on Main with launchSingleTop, so repeated links do not
                // stack profile screens.
                withContext(Dispatchers.Main) {
                    navOptions.navigate(Graph.PROFILE_ROUTE) {
                        launchSingleTop = true
                    }
                }
            } else {
                refresher.viewModelScope.launch {
                    
                }
            }
        }
    } else {
        return
    }
}
