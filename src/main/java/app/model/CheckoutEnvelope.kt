/*
 * Holds a decoded checkout response, mapping snake_case JSON keys onto Kotlin properties.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so absent keys still decode.
 */
@Serializable
data class CheckoutEnvelope(
    @SerialName("checkout_url") val checkoutUrl: String? = null,
    @SerialName("session_id") val sessionId: String? = null,
    @SerialName("credits_applied") val creditsApplied: Double? = null,
    @SerialName("paid_with_credits") val paidWithCredits: Boolean? = null
)
