/*
 * Sends the edited billing form to the users API as an update request and records the outcome in
 * the view model. refreshingState brackets the call, and success sets deletingState to true.
 */
package app.settings2

import app.context.AppContextHolder
import app.model.BillingAddressRequest
import app.network.ApiErrorMapper.safeCall as safeApiCall

suspend fun submitBillingAddress(viewModel: BillingViewModel, billingAddress: BillingForm) {
    viewModel.refreshingState.value = true
    viewModel.errorState.value = null
    safeApiCall {
        // A blank second line, such as "  ", is sent as null rather than as text.
        viewModel.usersApi.updateBillingAddress(BillingAddressRequest(
            billingAddress.line1,
            if (billingAddress.line2.isBlank()) null else billingAddress.line2,
            billingAddress.city, billingAddress.state, billingAddress.postalCode, billingAddress.country
        ))
    }.onSuccess { viewModel.deletingState.value = true }
        .onFailure { error ->
            var message = error.message
            // A failure without a message shows the resource text, falling back to "Save failed".
            if (message == null) {
                val context = AppContextHolder.context
                message = "Save failed"
                if (context != null) {
                    try {
                        message = context.getString(2131887668)
                    } catch (e: Throwable) {
                        // Keep the built-in text when the resource can't be read.
                    }
                }
            }
            viewModel.errorState.value = message
        }
    viewModel.refreshingState.value = false
}
