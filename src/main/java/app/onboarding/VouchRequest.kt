/*
 * Submits a request for input, then reports through errorState. Success posts the vouched-back
 * text and reloads the data, while failure posts the error message or a generic fallback. Text
 * comes from string resources when an app context exists and from literals otherwise. loadStarted
 * is reset after either outcome.
 */
package app.onboarding

import app.context.AppContextHolder
import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope

class VouchRequest(
    val viewModel: TrustViewModel,
    val input: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        ApiErrorMapper.safeCall {
            submitRequest(input)
        }.onSuccess {
            viewModel.errorState.value = AppContextHolder.appContext?.runCatching {
                getString(R.string.trust_vouched_back)
            }?.getOrNull()
                ?: "Vouched back"
            viewModel.loadData()
        }.onFailure { error ->
            viewModel.errorState.value = error.message ?: AppContextHolder.appContext?.runCatching {
                getString(R.string.common_error_generic)
            }?.getOrNull()
                ?: "Something went wrong"
        }
        viewModel.loadStarted.set(false)
    }
}
