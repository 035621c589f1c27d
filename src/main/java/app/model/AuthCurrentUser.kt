package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The current signed-in user. Only `userId` is required. */
@Serializable
data class AuthCurrentUser(
    @SerialName("user_id") val userId: String,
    val email: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    val username: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
)
