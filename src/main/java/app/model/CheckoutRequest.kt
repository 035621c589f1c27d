package app.model

import kotlinx.serialization.Serializable

/**
 * successUrl and cancelUrl are required; creditsToApply may be omitted or null.
 */
@Serializable
data class CheckoutRequest(
    val successUrl: String,
    val cancelUrl: String,
    val creditsToApply: Double? = null,
)
