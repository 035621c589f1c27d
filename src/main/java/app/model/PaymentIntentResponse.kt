/*
 * Holds the payment details decoded from a JSON response, mapping each snake_case JSON key to a
 * Kotlin property through @SerialName.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization fills any key missing from the JSON with
 * zero, false, null or the given string, and currency falls back to CAD. Fee and total amounts are
 * Long, while credits and discount are Double.
 */
@Serializable
data class PaymentIntentResponse(
    @SerialName("client_secret") val clientSecret: String = "",
    @SerialName("payment_intent_id") val paymentIntentId: String = "",
    @SerialName("amount") val amount: Long = 0,
    @SerialName("subtotal") val subtotalCents: Long = 0,
    @SerialName("processing_fee") val processingFeeCents: Long = 0,
    @SerialName("processing_fee_rate") val processingFeeRate: Double = 0.0,
    @SerialName("total") val totalCents: Long = 0,
    @SerialName("currency") val currency: String = "CAD",
    @SerialName("publishable_key") val publishableKey: String = "",
    @SerialName("customer_id") val customerId: String = "",
    @SerialName("ephemeral_key") val ephemeralKey: String = "",
    @SerialName("platform_fee") val platformFeeCents: Long = 0,
    @SerialName("guarantee_fee") val guaranteeFeeCents: Long = 0,
    @SerialName("community_fund_fee") val communityFundCents: Long = 0,
    @SerialName("tax") val taxCents: Long = 0,
    @SerialName("fee_breakdown") val feeBreakdown: FeeBreakdownPayload? = null,
    @SerialName("credits_applied") val creditsApplied: Double = 0.0,
    @SerialName("promo_credits_applied") val promoCreditsApplied: Double = 0.0,
    @SerialName("guarantee_credits_applied") val guaranteeCreditsApplied: Double = 0.0,
    @SerialName("subscription_discount") val subscriptionDiscount: Double = 0.0,
    @SerialName("paid_by_credits") val paidByCredits: Boolean = false,
    @SerialName("already_paid") val alreadyPaid: Boolean = false,
) {
    /**
     * Builds a response from only the secret and intent id, leaving every other field at its
     * default; amount is passed as 0L, the same as its default. A call with exactly two strings
     * picks this constructor, since Kotlin prefers a candidate that needs no default arguments.
     */
    constructor(clientSecret: String, paymentIntentId: String) : this(
        clientSecret = clientSecret,
        paymentIntentId = paymentIntentId,
        amount = 0L,
    )
}
