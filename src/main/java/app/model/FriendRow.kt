package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A friend row: the friendship id, the other user, whether the friend is
 * marked as family, and when the friendship was created.
 */
@Serializable
data class FriendRow(
    @SerialName("friendship_id") val friendshipId: String,
    val user: FriendUserCard,
    @SerialName("is_family") val isFamily: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null,
)
