/*
 * Loads payment methods through the view model's API, then publishes loading, data and error
 * values on its state holders.
 */
package app.settings2

import app.network.ApiErrorMapper
import app.util.CommonUtils

/** The payment-methods load of a [SessionsViewModel]; its body is the invoke extension below. */
internal class LoadDataCoroutine(val viewModel: SessionsViewModel)

internal suspend fun LoadDataCoroutine.invoke() {
    /**
     * Clearing the error before the call stops an old failure from showing while this load runs.
     */
    viewModel.loadingState.value = true
    viewModel.errorState.value = null

    val result = ApiErrorMapper.safeCall {
        viewModel.usersApi.getPaymentMethods()
    }

    /**
     * On failure, appsState keeps its previous list.
     */
    result.onSuccess { response ->
        viewModel.appsState.value = response.paymentMethods
        viewModel.errorState.value = null
    }.onFailure { error ->
        viewModel.errorState.value = CommonUtils.errorMessage(
            "Failed to load",
            R.string.error_failed_to_load,
            error
        )
    }

    viewModel.loadingState.value = false
}
