/*
 * Serializable result of confirming a subscription, which maps snake_case JSON keys to properties.
 * Every field has a default, so JSON that lacks any of these keys still decodes.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionConfirmResponse(
    @SerialName("subscription_id") val subscriptionId: String = "",
    @SerialName("tier_id") val tierId: String? = null,
    val status: String = "",
    @SerialName("billing_interval") val billingInterval: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
)
