/*
 * Maps a snake_case JSON fee breakdown to Kotlin properties through kotlinx.serialization, keeping
 * amounts as Double rather than the Long cents used by FeeBreakdownPayload.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a key is absent; a missing "tax"
 * becomes 0.0.
 */
@Serializable
data class FeeBreakdownResponse(
    @SerialName("task_amount") val taskAmount: Double = 0.0,
    @SerialName("helper_payout") val helperPayout: Double = 0.0,
    @SerialName("platform_fee") val platformFee: Double = 0.0,
    @SerialName("guarantee_fee") val guaranteeFee: Double = 0.0,
    @SerialName("community_fund_fee") val communityFundFee: Double = 0.0,
    @SerialName("processing_fee") val processingFee: Double = 0.0,
    @SerialName("tax") val tax: Double = 0.0,
    @SerialName("buyer_total") val buyerTotal: Double = 0.0,
    @SerialName("currency") val currency: String = "CAD",
    @SerialName("buyer_subscription_tier") val buyerSubscriptionTier: String = "base",
    @SerialName("rates") val rates: Map<String, Double> = emptyMap(),
)
