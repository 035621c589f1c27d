package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Friend identity card. Field names mirror the server's snake_case wire
 * format; `_id` uses @SerialName.
 */
@Serializable
public data class FriendUserCard(
    @SerialName("_id") public val friendId: String? = null,
    @SerialName("display_name") public val friendDisplayName: String? = null,
    @SerialName("username") public val friendUsername: String? = null,
    @SerialName("photo_url") public val friendPhotoUrl: String? = null,
)
