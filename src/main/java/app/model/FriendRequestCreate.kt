/*
 * Friend request body with a required target_user_id and an optional message that defaults to
 * null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FriendRequestCreate(
    @SerialName("target_user_id") val targetUserId: String,
    val message: String? = null,
)
