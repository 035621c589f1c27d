package app.onboarding

import app.model.PaymentSettingsDoc

/**
 * Errors propagate, so callers wrap this in safeCall.
 */
suspend fun fetchPaymentPolicy(viewModel: UsersViewModel): PaymentSettingsDoc {
    return viewModel.usersApi.getPaymentSettings()
}
