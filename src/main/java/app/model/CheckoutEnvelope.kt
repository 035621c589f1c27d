package app.model

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so an absent value stays distinct from false or zero.
 */
@Serializable
data class CheckoutEnvelope(
    val checkoutUrl: String? = null,
    val sessionId: String? = null,
    val creditsApplied: Double? = null,
    val paidWithCredits: Boolean? = null
)
