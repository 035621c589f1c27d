/*
 * Serializable, mutable holder for a subscription's billing interval, read from billing_interval.
 * It stays null when that key is absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionDoc(
    @SerialName("billing_interval")
    var billingInterval: String? = null,
)
