package app.compose

import app.context.AppContextHolder
import ca.telbetec.mobile.R
import kotlin.coroutines.cancellation.CancellationException

class DeleteEmailCoroutine(
    private val viewModel: EmailViewModel,
    private val emailId: String
) {
    suspend fun run() {
        val result = runCatching {
            viewModel.emailApi.deleteEmail(emailId)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }

        if (result.isSuccess) {
            viewModel.fetchInbox()
        }

        if (result.isFailure) {
            viewModel.reloadFolder()
            viewModel.fetchInbox()
            viewModel.selectedState.value = try {
                AppContextHolder.appContext?.getString(R.string.email_delete_failed)
                    ?: "Could not delete email. It has been restored."
            } catch (e: Throwable) {
                "Could not delete email. It has been restored."
            }
        }
    }
}
