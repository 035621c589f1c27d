package app.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so even an empty JSON object decodes; currency then falls back to CAD
 * and requiresPayment to true.
 */
@Serializable
data class SubscriptionIntentResponse(
    val subscriptionId: String = "",
    val stripeSubscriptionId: String = "",
    val clientSecret: String = "",
    val paymentIntentId: String = "",
    val amount: Long = 0L,
    val currency: String = "CAD",
    val publishableKey: String = "",
    val customerId: String = "",
    val ephemeralKey: String = "",
    val requiresPayment: Boolean = true,
    val tierId: String? = null,
    val billingInterval: String? = null,
    val status: String = "",
    val message: String? = null
) {
    /**
     * copy keeps every other field unchanged.
     */
    companion object {
        /**
         * Returns a copy of [response] with its client secret replaced
         * by [newSecret].
         */
        fun copyWithClientSecret(
            response: SubscriptionIntentResponse,
            newSecret: String
        ): SubscriptionIntentResponse = response.copy(clientSecret = newSecret)
    }
}
