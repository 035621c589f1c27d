package app.compose

import app.context.AppContextHolder
import ca.telbetec.mobile.R

class DeleteEmailCoroutine(
    private val viewModel: EmailViewModel,
    private val emailId: String
) {
    suspend fun run() {
        val result = runCatching {
            viewModel.emailApi.deleteEmail(emailId)
        }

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
