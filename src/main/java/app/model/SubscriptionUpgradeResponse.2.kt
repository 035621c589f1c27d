package app.model

import kotlinx.serialization.Serializable

/**
 * Result of a subscription upgrade. `checkoutUrl` and `approvalUrl` are
 * both nullable; the caller uses whichever one is set.
 */
@Serializable
data class SubscriptionUpgradeResponse(
    val tierId: String? = null,
    val status: String? = null,
    val subscriptionId: String? = null,
    val checkoutUrl: String? = null,
    val approvalUrl: String? = null,
)
