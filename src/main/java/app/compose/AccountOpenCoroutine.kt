package app.compose

import app.context.AppContextHolder
import ca.telbetec.mobile.R
import ca.telbetec.mobile.network.EmailAccountResponse
import kotlin.coroutines.cancellation.CancellationException

class AccountOpenCoroutine(
    private val viewModel: EmailViewModel
) {
    suspend fun run() {
        val result = runCatching<EmailAccountResponse> { viewModel.emailApi.getEmailAccount() }

        result.onSuccess { accountResponse ->
            if (accountResponse.success && accountResponse.account != null) {
                viewModel.reloadFolder()
                viewModel.fetchInbox()
            } else {
                viewModel.selectedState.value = try {
                    AppContextHolder.appContext?.getString(R.string.email_not_ready) ?: "Could not open mailbox"
                } catch (e: Throwable) {
                    "Could not open mailbox"
                }
                viewModel.readingState.value = false
            }
        }
        result.exceptionOrNull()?.let { throwable ->
            if (throwable is CancellationException) throw throwable
            viewModel.selectedState.value = throwable.message ?: try {
                AppContextHolder.appContext?.getString(R.string.email_not_ready) ?: "Could not open mailbox"
            } catch (e: Throwable) {
                "Could not open mailbox"
            }
            viewModel.readingState.value = false
        }
    }
}
