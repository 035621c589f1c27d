package app.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails without id or status; the other fields may be absent.
 */
@Serializable
data class FriendRequestRow(
    val id: String,
    val requesterId: String? = null,
    val targetUserId: String? = null,
    val status: String,
    val message: String? = null,
    val fromUser: FriendUserCard? = null,
    val createdAt: String? = null,
)
