package app.model

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to empty strings, zero or false rather than null. Money fields ending in
 * Cents are whole Long cents, and currency defaults to "CAD".
 */
@Serializable
data class PaymentIntentResponse(
    val clientSecret: String = "",
    val paymentIntentId: String = "",
    val amount: Long = 0L,
    val subtotalCents: Long = 0L,
    val processingFeeCents: Long = 0L,
    val processingFeeRate: Double = 0.0,
    val totalCents: Long = 0L,
    val currency: String = "CAD",
    val publishableKey: String = "",
    val customerId: String = "",
    val ephemeralKey: String = "",
    val platformFeeCents: Long = 0L,
    val guaranteeFeeCents: Long = 0L,
    val communityFundCents: Long = 0L,
    val taxCents: Long = 0L,
    val feeBreakdown: FeeBreakdownPayload? = null,
    val creditsApplied: Double = 0.0,
    val promoCreditsApplied: Double = 0.0,
    val guaranteeCreditsApplied: Double = 0.0,
    val subscriptionDiscount: Double = 0.0,
    val paidByCredits: Boolean = false,
    val alreadyPaid: Boolean = false,
) {
    /**
     * Every other field keeps its default, so all amounts read as zero.
     */
    constructor(clientSecret: String, paymentIntentId: String) : this(
        clientSecret = clientSecret,
        paymentIntentId = paymentIntentId,
    )
}
