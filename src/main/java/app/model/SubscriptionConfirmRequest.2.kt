package app.model

import kotlinx.serialization.Serializable

/**
 * paymentIntentId has no default, so decoding fails when the key is absent.
 */
@Serializable
data class SubscriptionConfirmRequest(val paymentIntentId: String)
