package app.model

import kotlinx.serialization.Serializable

/**
 * All fields have defaults, so an empty object decodes with outcome as an empty string.
 */
@Serializable
data class HourlyChargeOutcome(
    val outcome: String = "",
    val billableMinutes: Long? = null,
    val declineCode: String? = null,
    val paymentIntentId: String? = null,
    val breakdown: FeeBreakdownPayload? = null,
)
