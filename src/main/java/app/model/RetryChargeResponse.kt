package app.model

import kotlinx.serialization.Serializable

/**
 * All fields default, so a missing outcome decodes as an empty string.
 */
@Serializable
data class RetryChargeResponse(
    val outcome: String = "",
    val declineCode: String? = null,
    val paymentIntentId: String? = null,
    val feeBreakdown: FeeBreakdownPayload? = null,
    val alreadyCaptured: Boolean = false,
)
