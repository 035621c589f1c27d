package app.model

import kotlinx.serialization.Serializable

/**
 * Only name and searchType are required. Alerts default to off, and every filter defaults to null.
 */
@Serializable
data class CreateSavedSearchRequest(
    val name: String,
    val searchType: String,
    val query: String? = null,
    val neighborhoodId: String? = null,
    val categoryId: String? = null,
    val minBudget: Double? = null,
    val maxBudget: Double? = null,
    val urgentOnly: Boolean? = null,
    val alertEnabled: Boolean = false,
    val alertFrequency: String? = null,
) {
    /**
     * Copies the filters from SavedSearchParams and always sets searchType to "tasks". Any other
     * search type must use the primary constructor.
     */
    constructor(
        name: String,
        params: SavedSearchParams,
        alertEnabled: Boolean,
        alertFrequency: String?,
    ) : this(
        name = name,
        searchType = "tasks",
        query = params.query,
        neighborhoodId = params.neighborhoodId,
        categoryId = params.categoryId,
        minBudget = params.minBudget,
        maxBudget = params.maxBudget,
        urgentOnly = params.urgentOnly,
        alertEnabled = alertEnabled,
        alertFrequency = alertFrequency,
    )
}
