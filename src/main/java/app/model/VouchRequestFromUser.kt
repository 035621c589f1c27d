/*
 * Summarizes the user behind a vouch request, mapping _id, display_name and photo_url; each field
 * defaults to null when its key is absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VouchRequestFromUser(
    @SerialName("_id") val id: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
)
