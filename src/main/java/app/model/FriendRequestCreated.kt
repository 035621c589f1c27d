package app.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails unless both keys are present.
 */
@Serializable
data class FriendRequestCreated(
    val requestId: String,
    val status: String
)
