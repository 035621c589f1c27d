package app.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so even id may be missing.
 */
@Serializable
data class ChatUser(
    val id: String? = null,
    val displayName: String? = null,
    val username: String? = null,
    val photoUrl: String? = null,
)
