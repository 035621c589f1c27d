package app.model

import kotlinx.serialization.Serializable

/**
 * Amounts are whole cents as Long; missing keys decode as zero, "CAD" and "base".
 */
@Serializable
data class FeeBreakdownPayload(
    val subtotalCents: Long = 0,
    val platformFeeCents: Long = 0,
    val guaranteeFeeCents: Long = 0,
    val communityFundCents: Long = 0,
    val processingFeeCents: Long = 0,
    val taxCents: Long = 0,
    val totalCents: Long = 0,
    val currency: String = "CAD",
    val rates: Map<String, Double> = emptyMap(),
    val buyerTier: String = "base",
    val feeModelVersion: String = "v2",
)
