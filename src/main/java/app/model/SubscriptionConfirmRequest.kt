/*
 * Serializable request body that carries a payment intent identifier under the JSON key
 * payment_intent_id.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionConfirmRequest(
    @SerialName("payment_intent_id") val paymentIntentId: String,
)
