package app.onboarding

import app.context.AppContextHolder
import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope

/**
 * Approves a vouch request, posts the resulting status message and removes the request from the list.
 */
class VouchApproveCoroutine(
    val viewModel: ApprovalViewModel,
    val approvalId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // loadStarted is cleared after either outcome, including a failure.
        ApiErrorMapper.safeCall {
            app.onboarding.RequestSuspend(viewModel, approvalId)
        }.onSuccess {
            val context = AppContextHolder.context
            var message = "Vouch request approved"
            if (context != null) {
                try {
                    message = context.getString(2131889758)
                } catch (e: Throwable) {
                    // Keep the fallback text when the resource cannot be read.
                }
            }
            // Success text is posted through errorState, the same field failures use.
            viewModel.errorState.value = message
            // Removes the approved request from the list right away, before loadData runs.
            viewModel.requests.value = viewModel.requests.value.filter { r -> r.id != approvalId }
            viewModel.loadData()
        }.onFailure { e: Throwable ->
            var message = e.message
            // A failure with no message falls back to the resource text. If there is no context,
            // it uses the literal.
            if (message == null) {
                val context = AppContextHolder.context
                message = "Failed to approve"
                if (context != null) {
                    try {
                        message = context.getString(2131886855)
                    } catch (e1: Throwable) {
                        // Keep the fallback text when the resource cannot be read.
                    }
                }
            }
            viewModel.errorState.value = message
        }
        viewModel.loadStarted.set(false)
    }
}
