/*
 * Reads the session flag once. When signed out, it resets the chat view model's selection, drafts
 * and every tab state to fresh defaults, then returns. When signed in, it loops every 30 seconds
 * while the owner is at least STARTED.
 */
package app.navigation2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.chat.AssistantUiState
import app.chat.ChatViewModel
import app.chat.ScheduleState
import app.chat.TabData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun SessionRefreshRoutine(
    refresher: ChatViewModel,
    lifecycleOwner: LifecycleOwner,
    sessionState: MutableState<Boolean>
) {
    if (!sessionState.value) {
        refresher.controller.uiState.value = AssistantUiState()
        refresher.draftStore.drafts.clear()
        refresher.selectedChat.value = null
        refresher.chatsState.value = TabData()
        refresher.scheduleState.value = ScheduleState()
        refresher.jobsState.value = TabData()
        refresher.bidsState.value = TabData()
        refresher.requestsState.value = TabData()
        return
    } else {
        // repeatOnLifecycle keeps this call suspended until the owner is destroyed. It cancels the
        // loop at each stop and restarts it at each start.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (true) {
                refresher.viewModelScope.launch {
                    
                }
                delay(30_000)
            }
        }
    }
}
