package app.onboarding

import app.context.AppContextHolder
import app.network.ApiErrorMapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the server to send the verification e-mail again (RepositoryFetchSuspend) and reports the
 * outcome through the view model's success or error message. The caller sets isSubmitting before
 * launching; it is cleared after both success and failure.
 */
class EmailVerificationCoroutine(
    private val viewModel: VerificationViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiErrorMapper.safeCall { viewModel.RepositoryFetchSuspend() }
            .onSuccess {
                // If there is no context or the resource lookup throws, the hard-coded English
                // text is used.
                viewModel.mutableSuccessMessage.value =
                    AppContextHolder.appContext?.let {
                        runCatching { it.getString(R.string.verification_sent) }.getOrNull()
                    } ?: "Verification email sent. Check your inbox."
            }.onFailure { e ->
                val ctx = AppContextHolder.appContext
                // The exception's own message takes precedence over the localized error text.
                viewModel.mutableErrorMessage.value =
                    e.message
                        ?: (ctx?.let { runCatching { it.getString(R.string.verification_error) }.getOrNull() })
                        ?: "Failed to send verification email"
            }
        viewModel.mutableIsSubmitting.value = false
    }
}
