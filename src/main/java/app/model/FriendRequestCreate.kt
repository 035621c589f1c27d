package app.model

import kotlinx.serialization.Serializable

/**
 * targetUserId has no default and must always be supplied; message may be null.
 */
@Serializable
data class FriendRequestCreate(
    val targetUserId: String,
    val message: String? = null,
)
