/*
 * Shows a snackbar for the pending message. When the user taps the action on a message that offers
 * it, this launches a report for the item stored in the report view model. The report view model's
 * target is cleared whatever the result.
 */
package app.post

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal suspend fun reportActionCoroutine(
    postRepository: MutableState<PostSearchViewModel?>,
    api: SnackbarHostState,
    repository: String,
    api_state: PostReportViewModel
) {
    // With no pending message, this returns before the snackbar and leaves the target unchanged.
    val current = postRepository.value ?: return
    // The action label is only shown for messages that offer the report action.
    val value = if (current.showAction) {
        repository
    } else {
        null
    }
    val next: PostReportViewModel = api_state
    val result = api.showSnackbar(current.message, value)
    if (current.showAction && result === SnackbarResult.ActionPerformed) {
        val item = next.itemState
        if (item != null) {
            val item2 = item.first
            val repository2 = item.second
            next.viewModelScope.launch {
                reportPostCoroutine(next, item2, repository2)
            }
        }
    }
    next.target.value = null
}
