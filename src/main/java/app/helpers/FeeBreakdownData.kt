/*
 * Immutable value that splits an amount into helper payout, fees and taxes, alongside the buyer
 * total, currency and buyer tier.
 */
package app.helpers

data class FeeBreakdownData(
    val amount: Double,
    val helperPayout: Double,
    val platformFee: Double,
    val guaranteeFee: Double,
    val communityFundFee: Double,
    val processingFee: Double,
    val taxes: Double,
    val buyerTotal: Double,
    val currency: String,
    val buyerTier: String
)
