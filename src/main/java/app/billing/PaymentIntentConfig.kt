package app.billing

/**
 * Stripe PaymentSheet configuration.
 *
 * [returnUrl] is fixed. [isSetupIntent] selects SetupIntent confirmation
 * instead of PaymentIntent confirmation.
 */
data class PaymentIntentConfig(
    val clientSecret: String,
    val customerId: String,
    val ephemeralKey: String,
    val merchantDisplayName: String,
    val returnUrl: String = "orbly://stripe-return",
    val isSetupIntent: Boolean = false,
)
