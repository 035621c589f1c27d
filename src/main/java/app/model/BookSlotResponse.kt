/*
 * Serializes a record of six optional text fields.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so missing keys decode as null; only message uses its own name
 * as key.
 */
@Serializable
data class BookSlotResponse(
    @SerialName("offer_id") val offerId: String? = null,
    @SerialName("agreement_id") val agreementId: String? = null,
    @SerialName("task_id") val taskId: String? = null,
    @SerialName("booking_status") val bookingStatus: String? = null,
    @SerialName("conversation_id") val conversationId: String? = null,
    val message: String? = null,
)
