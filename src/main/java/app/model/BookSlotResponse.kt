package app.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response with missing fields still decodes.
 */
@Serializable
data class BookSlotResponse(
    val offerId: String? = null,
    val agreementId: String? = null,
    val taskId: String? = null,
    val bookingStatus: String? = null,
    val conversationId: String? = null,
    val message: String? = null,
)
