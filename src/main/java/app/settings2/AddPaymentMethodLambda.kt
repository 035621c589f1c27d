/*
 * Sends the add-payment-method request through ApiErrorMapper.safeCall and reports the outcome to
 * one of two callbacks.
 */
package app.settings2

import app.model.AddPaymentMethodRequest
import app.network.ApiErrorMapper
import app.util.CommonUtils

internal suspend fun addPaymentMethodLambda(
    repository: SessionsViewModel,
    request: AddPaymentMethodRequest,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
) {
    ApiErrorMapper.safeCall { addPaymentMethodSuspend(repository, request) }
        .onSuccess {
            repository.reload()
            onSuccess()
        }
        .onFailure {
            // The message is built from the built-in text, the string resource and the throwable;
            // CommonUtils.errorMessage decides its exact form.
            val message = CommonUtils.errorMessage(
                "Unable to add payment method",
                R.string.error_add_payment_failed_prefix,
                it,
            )
            onError(message)
        }
    // Cleared after either the success or the failure branch has run.
    repository.initialized.set(false)
}
