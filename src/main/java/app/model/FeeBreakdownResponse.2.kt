package app.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes to zero amounts, CAD and tier base.
 */
@Serializable
data class FeeBreakdownResponse(
    val taskAmount: Double = 0.0,
    val helperPayout: Double = 0.0,
    val platformFee: Double = 0.0,
    val guaranteeFee: Double = 0.0,
    val communityFundFee: Double = 0.0,
    val processingFee: Double = 0.0,
    val tax: Double = 0.0,
    val buyerTotal: Double = 0.0,
    val currency: String = "CAD",
    val buyerSubscriptionTier: String = "base",
    val rates: Map<String, Double> = emptyMap(),
)
