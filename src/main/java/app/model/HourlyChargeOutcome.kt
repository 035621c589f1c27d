package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Server's result of an hourly charge. */
@Serializable
data class HourlyChargeOutcome(
    val outcome: String = "",
    @SerialName("billable_minutes") val billableMinutes: Long? = null,
    @SerialName("decline_code") val declineCode: String? = null,
    @SerialName("payment_intent_id") val paymentIntentId: String? = null,
    val breakdown: FeeBreakdownPayload? = null,
)
