/*
 * Builds a payment config from the stored subscription intent and passes it to the receiver
 * callback. It then copies the checkout's payment intent id into the view model and clears the
 * checkout. If no intent is stored, it returns without doing anything.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import app.billing.PaymentIntentConfig
import app.context.AppContextHolder
import app.model.SubscriptionIntentResponse

suspend fun ((PaymentIntentConfig) -> Unit).launchSubscriptionPayment(
    viewModel: SubscriptionViewModel,
    subscriptionConfigState: MutableState<SubscriptionIntentResponse?>
) {
    val config: SubscriptionIntentResponse = subscriptionConfigState.value ?: return
    val clientSecret = config.clientSecret
    val customerId = config.customerId
    val ephemeralKey = config.ephemeralKey

    this(PaymentIntentConfig(
        clientSecret = clientSecret,
        customerId = customerId,
        ephemeralKey = ephemeralKey,
        merchantDisplayName = runCatching {
            AppContextHolder.context?.getString(R.string.user_feedback_submitted)
        }.getOrElse { "Nordvik subscription" } ?: "Nordvik subscription",
        isSetupIntent = false
    ))

    // A null checkout leaves activeUpgradeTier unchanged, because the elvis falls back to its
    // current value.
    viewModel.activeUpgradeTier = viewModel.checkout.value?.paymentIntentId ?: viewModel.activeUpgradeTier
    viewModel.checkout.value = null
}
