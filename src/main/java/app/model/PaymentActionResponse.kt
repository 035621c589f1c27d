package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of a payment action: the payment provider, and the client secret and
 * payment intent id where present, with the customer session the payment sheet opens with. All
 * fields are optional and default to null.
 */
@Serializable
data class PaymentActionResponse(
    val provider: String? = null,
    @SerialName("client_secret") val clientSecret: String? = null,
    @SerialName("payment_intent_id") val paymentIntentId: String? = null,
    @SerialName("customer_id") val customerId: String? = null,
    @SerialName("ephemeral_key") val ephemeralKey: String? = null,
)
