package app.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes and searchType becomes "tasks".
 */
@Serializable
data class SavedSearchDocument(
    val id: String = "",
    val name: String = "",
    val searchType: String = "tasks",
    val params: SavedSearchParams = SavedSearchParams(),
    val alertEnabled: Boolean = false,
    val alertFrequency: String? = null,
    val newMatchesCount: Int = 0,
    val createdAt: String? = null,
)
