/*
 * Sends one add-payout-method request through ApiErrorMapper.safeCall and branches on the Result.
 * On success it posts a localized confirmation, reloads the view model's data, then fires
 * onSuccess. On failure only onError runs, with the exception message or a localized fallback.
 */
package app.settings2

import app.context.AppContextHolder
import app.R
import app.network.ApiErrorMapper
import app.model.AddPayoutMethodRequest

/** Coroutine body that adds a payout method and reports the outcome. */
class AddPayoutMethodJob(
    private val viewModel: SettingsViewModel,
    private val request: AddPayoutMethodRequest,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit
) {
    suspend operator fun invoke() {
        val result = ApiErrorMapper.safeCall {
            viewModel.usersApi.addPayoutMethod(request)
        }
        result.onSuccess {
            // Falls back to the English literal when no context is held or the string lookup
            // throws.
            val msg = AppContextHolder.context?.runCatching { getString(R.string.payout_method_added) }?.getOrNull() ?: "Payout method added"
                viewModel.postResult(userMessage = msg, isRetryableError = false)
                viewModel.loadData()
            onSuccess()
        }
        result.onFailure { onError(it.message ?: AppContextHolder.context?.runCatching { getString(R.string.something_went_wrong) }?.getOrNull() ?: "Something went wrong") }
    }
}
