package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All money fields are in cents.
 */
@Serializable
data class FeeBreakdownPayload(
    @SerialName("subtotal_cents") val subtotalCents: Long = 0,
    @SerialName("platform_fee_cents") val platformFeeCents: Long = 0,
    @SerialName("guarantee_fee_cents") val guaranteeFeeCents: Long = 0,
    @SerialName("community_fund_cents") val communityFundCents: Long = 0,
    @SerialName("processing_fee_cents") val processingFeeCents: Long = 0,
    @SerialName("tax_cents") val taxCents: Long = 0,
    @SerialName("total_cents") val totalCents: Long = 0,
    @SerialName("currency") val currency: String = "CAD",
    @SerialName("rates") val rates: Map<String, Double> = emptyMap(),
    @SerialName("buyer_subscription_tier") val buyerTier: String = "base",
    @SerialName("fee_model_version") val feeModelVersion: String = "v2",
)
