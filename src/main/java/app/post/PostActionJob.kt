/*
 * Shows the current snackbar event. When its action is pressed, it relaunches ReportPostJob with
 * the post and reason held in pendingReport. snackbarEvent is cleared once the snackbar returns,
 * whatever the result.
 */
package app.post

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PostActionJob(
    val snackbarEvent: State<SnackbarEvent?>,
    val snackbarHostState: SnackbarHostState,
    val actionLabel: String,
    val viewModel: FeedViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // With no event it returns early, without clearing anything.
        val event = snackbarEvent.value ?: return
        // An event without showAction gets no action label, so the resubmit branch cannot run.
        val label = if (event.showAction) actionLabel else null
        val result = snackbarHostState.showSnackbar(event.message, label)
        // the snackbar action re-submits the pending report
        if (event.showAction && result == SnackbarResult.ActionPerformed) {
            val pending = viewModel.pendingReport
            if (pending != null) {
                val post = pending.first
                val reason = pending.second
                viewModel.viewModelScope.launch(block = ReportPostJob(viewModel, reason, post))
            }
        }
        viewModel.snackbarEvent.value = null
    }
}
