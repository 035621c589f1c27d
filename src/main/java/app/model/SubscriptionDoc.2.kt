package app.model

import kotlinx.serialization.Serializable

/** Client-facing projection of a subscription; only `billingInterval` is kept. */
@Serializable
data class SubscriptionDoc(
    val billingInterval: String? = null,
)
