package app.model

import kotlinx.serialization.Serializable

/**
 * subscriptionId and status fall back to empty strings, not null, when absent.
 */
@Serializable
data class SubscriptionConfirmResponse(
    val subscriptionId: String = "",
    val tierId: String? = null,
    val status: String = "",
    val billingInterval: String? = null,
    val expiresAt: String? = null,
)
