/*
 * Holds the reply to a subscription upgrade request, decoded with kotlinx.serialization; each
 * field defaults to null, so absent keys leave it null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionUpgradeResponse(
    @SerialName("tier_id") val tierId: String? = null,
    val status: String? = null,
    @SerialName("subscription_id") val subscriptionId: String? = null,
    @SerialName("checkout_url") val checkoutUrl: String? = null,
    @SerialName("approval_url") val approvalUrl: String? = null,
)
