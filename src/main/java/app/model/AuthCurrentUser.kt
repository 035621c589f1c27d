package app.model

import kotlinx.serialization.Serializable

/** The current signed-in user. Only `userId` is required. */
@Serializable
data class AuthCurrentUser(
    val userId: String,
    val email: String? = null,
    val displayName: String? = null,
    val username: String? = null,
    val photoUrl: String? = null,
)
