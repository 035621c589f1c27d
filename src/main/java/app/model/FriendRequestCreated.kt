/*
 * Result of creating a friend request; neither field has a default, so decoding fails if either
 * key is missing.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FriendRequestCreated(
    @SerialName("request_id") val requestId: String,
    val status: String
)
