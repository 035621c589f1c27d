package app.model

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Omitting requestKey draws a fresh random UUID; copy() keeps it.
 */
@Serializable
data class SubscriptionIntentRequest(
    val tierId: String,
    val interval: String = "month",
    val requestKey: String = UUID.randomUUID().toString()
)
