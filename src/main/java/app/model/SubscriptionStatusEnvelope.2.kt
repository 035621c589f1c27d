package app.model

import kotlinx.serialization.Serializable

/**
 * Missing tierId and status decode as "free" and "none". pauseResumesAt is a Long, while the other
 * times are strings.
 */
@Serializable
data class SubscriptionStatusEnvelope(
    val tierId: String = "free",
    val status: String = "none",
    val providerStatus: String? = null,
    val billingPaused: Boolean = false,
    val pauseBehavior: String? = null,
    val pauseResumesAt: Long? = null,
    val requiresActionUrl: String? = null,
    val subscription: SubscriptionDoc? = null,
    val renewsAt: String? = null,
    val scheduledTierId: String? = null,
    val scheduledBillingInterval: String? = null,
    val scheduledEffectiveAt: String? = null,
)
