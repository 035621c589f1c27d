/*
 * Friend request record; id (read from _id) and status are required, while every other field
 * defaults to null when its key is absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FriendRequestRow(
    @SerialName("_id") val id: String,
    @SerialName("requester_id") val requesterId: String? = null,
    @SerialName("target_user_id") val targetUserId: String? = null,
    val status: String,
    val message: String? = null,
    @SerialName("from_user") val fromUser: FriendUserCard? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
