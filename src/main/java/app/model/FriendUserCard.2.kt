package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, even id, so a card can decode without any identifier.
 */
@Serializable
data class FriendUserCard(
    val id: String? = null,
    val displayName: String? = null,
    val username: String? = null,
    val photoUrl: String? = null,
)
