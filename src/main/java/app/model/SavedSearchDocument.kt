package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Saved search with its search parameters and alert settings.
 */
@Serializable
data class SavedSearchDocument(
    @SerialName("_id") val id: String = "",
    val name: String = "",
    @SerialName("search_type") val searchType: String = "tasks",
    val params: SavedSearchParams = SavedSearchParams(),
    @SerialName("alert_enabled") val alertEnabled: Boolean = false,
    @SerialName("alert_frequency") val alertFrequency: String? = null,
    @SerialName("new_matches_count") val newMatchesCount: Int = 0,
    @SerialName("created_at") val createdAt: String? = null,
)
