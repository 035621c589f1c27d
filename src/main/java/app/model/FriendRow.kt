package app.model

import kotlinx.serialization.Serializable

/**
 * A friend row: the friendship id, the other user, whether the friend is
 * marked as family, and when the friendship was created.
 */
@Serializable
data class FriendRow(
    val friendshipId: String,
    val user: FriendUserCard,
    val isFamily: Boolean = false,
    val createdAt: String? = null,
)
