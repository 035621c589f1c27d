/*
 * Fetches the current user and copies the billing address into the view model's form state,
 * reporting failures as a message. Loading, saving, deleting and error flags are reset first, and
 * loading is cleared after either outcome.
 */
package app.settings2

import app.context.AppContextHolder
import app.network.ApiErrorMapper.safeCall as safeApiCall

suspend fun loadBillingAddress(viewModel: BillingViewModel) {
    viewModel.loadingState.value = true
    viewModel.savingState.value = false
    viewModel.deletingState.value = false
    viewModel.errorState.value = null
    safeApiCall { viewModel.usersApi.getCurrentUser() }.onSuccess { response ->
        val address = response.user.billingAddress
        // A missing address or missing field becomes an empty string, so the form holds six
        // non-null strings.
        viewModel.addressState.value = BillingForm(
            line1 = address?.line1 ?: "", line2 = address?.line2 ?: "",
            city = address?.city ?: "", state = address?.state ?: "",
            postalCode = address?.postalCode ?: "", country = address?.country ?: ""
        )
        viewModel.savingState.value = true
    }.onFailure { error ->
        var message = error.message
        // Only a null error message falls back to the resource text, or to the built-in text when
        // no context is held.
        if (message == null) {
            val context = AppContextHolder.context
            message = "Unable to load billing address"
            if (context != null) {
                try {
                    message = context.getString(2131886963)
                } catch (e: Throwable) {
                    // Keep the built-in text when the resource can't be read.
                }
            }
        }
        viewModel.errorState.value = message
    }
    viewModel.loadingState.value = false
}
