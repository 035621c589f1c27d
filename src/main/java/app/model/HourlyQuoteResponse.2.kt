package app.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode as null or zero.
 */
@Serializable
data class HourlyQuoteResponse(
    val billingMode: String? = null,
    val elapsedMinutes: Long = 0,
    val billableMinutes: Long = 0,
    val hourlyRate: Double = 0.0,
    val subtotalCents: Long = 0,
    val feeBreakdown: FeeBreakdownPayload? = null,
)
