package app.model

import kotlinx.serialization.Serializable

/**
 * Each field may be absent, so any of them can be null.
 */
@Serializable
data class PaymentActionResponse(
    val provider: String? = null,
    val clientSecret: String? = null,
    val paymentIntentId: String? = null,
)
