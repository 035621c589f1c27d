/*
 * Status must be present in the JSON; user and created_at decode as null when missing.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityRsvpRow(
    @SerialName(value = "user") val user: CommunityAuthor? = null,
    val status: String,
    @SerialName(value = "created_at") val createdAt: String? = null
)
