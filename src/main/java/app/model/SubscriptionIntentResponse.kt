package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Create-(or reuse)-subscription response.
 *
 * `@SerialName` values match the server's snake_case wire fields exactly. A
 * misspelled name would silently fall back to the default value.
 *
 * `client_secret` is meant for PaymentSheet only. `requires_payment` tells
 * whether an empty secret is an error or an expected no-op.
 */
@Serializable
data class SubscriptionIntentResponse(
    @SerialName("subscription_id") val subscriptionId: String = "",
    @SerialName("stripe_subscription_id") val stripeSubscriptionId: String = "",
    @SerialName("client_secret") val clientSecret: String = "",
    @SerialName("payment_intent_id") val paymentIntentId: String = "",
    @SerialName("amount") val amount: Long = 0L,
    @SerialName("currency") val currency: String = "CAD",
    @SerialName("publishable_key") val publishableKey: String = "",
    @SerialName("customer_id") val customerId: String = "",
    @SerialName("ephemeral_key") val ephemeralKey: String = "",
    @SerialName("requires_payment") val requiresPayment: Boolean = true,
    /**
     * Optional accompanying fields; all have defaults so decoding does not
     * fail when the server omits them.
     */
    @SerialName("tier_id") val tierId: String? = null,
    @SerialName("billing_interval") val billingInterval: String? = null,
    @SerialName("status") val status: String = "",
    /**
     * Optional message from the server.
     */
    @SerialName("message") val message: String? = null,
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
