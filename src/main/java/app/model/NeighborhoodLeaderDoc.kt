/*
 * Decodes one neighborhood leader record from snake_case JSON keys; every field is nullable and is
 * null when its key is absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NeighborhoodLeaderDoc(
    @SerialName("_id") val id: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    val username: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    @SerialName("jobs_completed") val jobsCompleted: Int? = null,
)
