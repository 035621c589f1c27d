/*
 * Serializable profile record for a helper that maps snake_case JSON keys such as _id and
 * display_name onto Kotlin properties. Every field has a default, so absent keys decode to null,
 * or to an empty list for skills.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plain, helper_ and effective_ forms of city and region are separate fields and are never
 * merged here.
 */
@Serializable
data class HelperDocument(
    @SerialName("_id") val id: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    val username: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    val skills: List<String> = emptyList(),
    val city: String? = null,
    val region: String? = null,
    @SerialName("helper_city") val helperCity: String? = null,
    @SerialName("helper_region") val helperRegion: String? = null,
    @SerialName("helper_neighborhood_id") val helperNeighborhoodId: String? = null,
    @SerialName("effective_city") val effectiveCity: String? = null,
    @SerialName("effective_region") val effectiveRegion: String? = null,
    @SerialName("effective_location_label") val effectiveLocationLabel: String? = null,
    @SerialName("completed_jobs") val completedJobs: Int? = null,
)
