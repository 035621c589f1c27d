package app.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a payload missing any key still decodes; missing skills becomes an
 * empty list, not null.
 */
@Serializable
data class HelperDocument(
    val id: String? = null,
    val displayName: String? = null,
    val username: String? = null,
    val photoUrl: String? = null,
    val skills: List<String> = emptyList(),
    val city: String? = null,
    val region: String? = null,
    val helperCity: String? = null,
    val helperRegion: String? = null,
    val helperNeighborhoodId: String? = null,
    val effectiveCity: String? = null,
    val effectiveRegion: String? = null,
    val effectiveLocationLabel: String? = null,
    val completedJobs: Int? = null,
)
