/*
 * Revokes one session by running TerminateSessionAction inside ApiErrorMapper.safeCall and reports
 * the outcome on the view model. On success it drops the session from filenameState and posts a
 * SuccessMessage; on an exception it posts ErrorState.
 */
package app.settings2

import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope
import app.context.AppContextHolder

class RevokeSessionCoroutine(private val viewModel: ExportViewModel, private val sessionId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = ApiErrorMapper.safeCall { TerminateSessionAction(viewModel, sessionId)() }
        if (result.isSuccess) {
            // Every entry whose id equals sessionId is removed; if none match, a new list with the
            // same contents is still assigned.
            viewModel.filenameState.value.also { list ->
                viewModel.filenameState.value = list.filter { it.id != sessionId }
            }
            val context = AppContextHolder.context
            var message = "Session revoked"
            // Without a context, or if getString throws, the literal text is kept. The error path
            // below follows the same pattern, used only when the exception has no message.
            if (context != null) {
                try {
                    message = context.getString(R.string.bbb_session_terminated)
                } catch (e: Throwable) {
                    // keep the built-in text
                }
            }
            viewModel.statusState.value = SuccessMessage(message)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            var message = error.message
            if (message == null) {
                val context = AppContextHolder.context
                message = "Failed"
                if (context != null) {
                    try {
                        message = context.getString(R.string.sign_in)
                    } catch (e: Throwable) {
                        // keep the built-in text
                    }
                }
            }
            viewModel.statusState.value = ErrorState(message)
        }
    }
}
