/*
 * Describes a request to create a saved search, serialized with snake_case keys such as
 * search_type and min_budget. Every filter is optional and null by default, and alerts default to
 * off with no frequency.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateSavedSearchRequest(
    val name: String,
    @SerialName("search_type") val searchType: String,
    val query: String? = null,
    @SerialName("neighborhood_id") val neighborhoodId: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("min_budget") val minBudget: Double? = null,
    @SerialName("max_budget") val maxBudget: Double? = null,
    @SerialName("urgent_only") val urgentOnly: Boolean? = null,
    @SerialName("alert_enabled") val alertEnabled: Boolean = false,
    @SerialName("alert_frequency") val alertFrequency: String? = null,
) {
    /**
     * Copies the filters from params and always sets searchType to "tasks"; only the name and
     * alert settings come from the caller.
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
