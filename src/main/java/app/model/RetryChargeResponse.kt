/*
 * Decodes the reply to a charge retry, with snake_case keys mapped through SerialName.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to defaults: an empty outcome, null identifiers and alreadyCaptured set to
 * false.
 */
@Serializable
data class RetryChargeResponse(
    val outcome: String = "",
    @SerialName("decline_code") val declineCode: String? = null,
    @SerialName("payment_intent_id") val paymentIntentId: String? = null,
    @SerialName("fee_breakdown") val feeBreakdown: FeeBreakdownPayload? = null,
    @SerialName("already_captured") val alreadyCaptured: Boolean = false,
)
