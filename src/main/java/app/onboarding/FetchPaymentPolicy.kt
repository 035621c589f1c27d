/*
 * Fetches payment settings through the view model's users API and returns the raw response.
 */
package app.onboarding

import app.model.ApiResponse
import app.model.PaymentSettingsDoc

suspend fun fetchPaymentPolicy(viewModel: PaymentsPolicyViewModel): ApiResponse<PaymentSettingsDoc> {
    return viewModel.usersApi.getPaymentSettings()
}
