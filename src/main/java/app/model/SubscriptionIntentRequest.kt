/*
 * Serializable request that starts a subscription for a tier at a billing interval. Each new
 * instance draws a fresh random request key unless one is passed in.
 */
package app.model

import java.util.UUID
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is required because EncodeDefault is an experimental kotlinx.serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class SubscriptionIntentRequest(
    @SerialName("tier_id") val tierId: String,
    val interval: String = "month",
    // Always sent, even when left at its default
    @EncodeDefault @SerialName("request_key") val requestKey: String = UUID.randomUUID().toString(),
)
