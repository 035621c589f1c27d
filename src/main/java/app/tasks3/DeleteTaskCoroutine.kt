/*
 * Runs FetchSuspendFunction under ApiErrorMapper.safeCall and reports the outcome through
 * AgreementViewModel's flows. Success posts a deletion message and sets deletedFlow to true.
 * Failure posts the error text, or a generic fallback when that is null.
 */
package app.tasks3

import app.context.AppContextHolder
import app.network.ApiErrorMapper

class DeleteTaskCoroutine(
    private val viewModel: AgreementViewModel,
) {
    suspend fun run() {
        try {
            ApiErrorMapper.safeCall { FetchSuspendFunction(this@DeleteTaskCoroutine.viewModel).invoke() }
                .onSuccess {
                    this.viewModel.messageFlow.value = localizedString(2131889129, "Task deleted.")
                    this.viewModel.deletedFlow.value = true
                }
                .onFailure { error ->
                    this.viewModel.messageFlow.value = error.message ?: localizedString(2131889116, "Action failed")
                }
        } finally {
            // Because this is in finally, the loading flag clears after success, failure or
            // cancellation alike. Nothing here sets it to true.
            this.viewModel.loadingFlow.value = false
        }
    }
}

// Looks up a string resource through the app context, falling back to the given text.
private fun localizedString(resId: Int, fallback: String): String {
    val context = AppContextHolder.context ?: return fallback
    return try {
        context.getString(resId)
    } catch (e: Throwable) {
        fallback
    }
}
