/*
 * Decodes a subscription status payload in which every field has a default, so an empty object
 * decodes to tier "free", status "none", billing not paused and all optional pause, action,
 * subscription, renewal and scheduled-change fields null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * pauseResumesAt is decoded as a Long, while renewsAt and scheduledEffectiveAt are Strings, so
 * comparing them needs a conversion first.
 */
@Serializable
data class SubscriptionStatusEnvelope(
    @SerialName("tier_id") val tierId: String = "free",
    @SerialName("status") val status: String = "none",
    @SerialName("provider_status") val providerStatus: String? = null,
    @SerialName("billing_paused") val billingPaused: Boolean = false,
    @SerialName("pause_behavior") val pauseBehavior: String? = null,
    @SerialName("pause_resumes_at") val pauseResumesAt: Long? = null,
    @SerialName("requires_action_url") val requiresActionUrl: String? = null,
    @SerialName("subscription") val subscription: SubscriptionDoc? = null,
    @SerialName("renews_at") val renewsAt: String? = null,
    // Scheduled tier / interval change, if any.
    @SerialName("scheduled_tier_id") val scheduledTierId: String? = null,
    @SerialName("scheduled_billing_interval") val scheduledBillingInterval: String? = null,
    @SerialName("scheduled_effective_at") val scheduledEffectiveAt: String? = null,
)
