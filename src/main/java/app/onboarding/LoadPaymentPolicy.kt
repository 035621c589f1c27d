/*
 * Loads payment settings into usersState and sets busyState around the call. errorState is cleared
 * first so an earlier error does not stay shown after a retry.
 */
package app.onboarding

import app.R
import app.context.AppContextHolder.appContext
import app.network.ApiErrorMapper

suspend fun loadPaymentPolicy(viewModel: PaymentsPolicyViewModel) {
    viewModel.busyState.value = true
    viewModel.errorState.value = null
    ApiErrorMapper.safeCall {
        fetchPaymentPolicy(viewModel)
    }.onSuccess { settings ->
        viewModel.usersState.value = settings
    }.onFailure { error ->
        var message = error.message
        // A null message falls back to the string resource. If no context is set or the lookup
        // throws, the fixed English text is kept.
        if (message == null) {
            message = "Could not load payment policy"
            val context = appContext
            if (context != null) {
                try {
                    message = context.getString(R.string.unable_load_money_snapshot)
                } catch (e: Throwable) {
                }
            }
        }
        viewModel.errorState.value = message
    }
    viewModel.busyState.value = false
}
