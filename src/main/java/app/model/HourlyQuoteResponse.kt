package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Server's quote for an hourly booking. */
@Serializable
data class HourlyQuoteResponse(
    @SerialName("billing_mode") val billingMode: String? = null,
    @SerialName("elapsed_minutes") val elapsedMinutes: Long = 0,
    @SerialName("billable_minutes") val billableMinutes: Long = 0,
    @SerialName("hourly_rate") val hourlyRate: Double = 0.0,
    @SerialName("subtotal_cents") val subtotalCents: Long = 0,
    @SerialName("fee_breakdown") val feeBreakdown: FeeBreakdownPayload? = null,
)
