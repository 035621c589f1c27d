/*
 * Carries checkout return URLs and an optional credit amount, serialized under snake_case keys.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both URLs are required at construction, while credits may be omitted.
 */
@Serializable
data class CheckoutRequest(
    @SerialName("success_url") val successUrl: String,
    @SerialName("cancel_url") val cancelUrl: String,
    @SerialName("credits_to_apply") val creditsToApply: Double? = null,
)
