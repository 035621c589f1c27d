/*
 * Runs FetchUserAction under safeCall with the given id; success reloads the view model, and
 * failure sets errorState to a formatted terminate-session message.
 */
package app.settings2

import app.util.CommonUtils

class FetchUserTask(private val viewModel: SessionsViewModel, private val sessionId: String) {
    suspend fun execute() {
        safeCall { FetchUserAction(viewModel, sessionId).invoke() }.onSuccess {
            viewModel.reload()
        }.onFailure { e ->
            viewModel.errorState.value = CommonUtils.errorMessage("Error", R.string.error_terminate_session, e)
        }
    }
}
