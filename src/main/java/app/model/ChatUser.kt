/*
 * Serializable chat user whose id is read from the JSON key _id.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so partial user objects still decode.
 */
@Serializable
data class ChatUser(
    @SerialName("_id") val id: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    val username: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
)
