package app.model

import kotlinx.serialization.Serializable

/**
 * All three fields are required, so decoding input missing any one throws.
 */
@Serializable
data class ExtensionCheckoutRequest(
    val extensionId: String,
    val successUrl: String,
    val cancelUrl: String,
)
