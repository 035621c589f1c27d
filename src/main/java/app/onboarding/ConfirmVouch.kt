/*
 * Runs submitNotedRequest with both strings inside ApiErrorMapper.safeCall. Success refreshes the
 * view model. Failure writes the error message to errorState, falling back to the generic string
 * resource, or to literal text when no app context exists.
 */
package app.onboarding

import app.context.AppContextHolder
import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope

class ConfirmVouch(
    val viewModel: CirclesViewModel,
    val primary: String,
    val secondary: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        ApiErrorMapper.safeCall {
            submitNotedRequest(primary, secondary)
        }.onSuccess {
            viewModel.refresh()
        }.onFailure { error ->
            viewModel.errorState.value = error.message ?: AppContextHolder.appContext?.runCatching {
                getString(R.string.common_error_generic)
            }?.getOrNull()
                ?: "Something went wrong"
        }
    }
}
