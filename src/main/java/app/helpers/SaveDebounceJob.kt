/*
 * Waits 600 ms, then marks the save as in progress. It then launches FriendItem in viewModelScope
 * with a new request id.
 */
package app.helpers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SaveDebounceJob(private val viewModel: SendRequestJob) {

    suspend fun run() {
        // Debounce edits before marking the state as saving
        delay(600L)
        // This is a pre-increment, so the id is the counter's new value. For example, a counter at
        // 2 yields id 3.
        val requestId = ++viewModel.pendingRequests
        viewModel.saveStatus.value = SaveStatus.Saving

        viewModel.viewModelScope.launch {
            FriendItem(viewModel, requestId = requestId).run()
        }
    }
}
