package app.model

import kotlinx.serialization.Serializable

/**
 * Filter params stored with a saved search.
 */
@Serializable
data class SavedSearchParams(
    val query: String? = null,
    val neighborhoodId: String? = null,
    val categoryId: String? = null,
    val minBudget: Double? = null,
    val maxBudget: Double? = null,
    val urgentOnly: Boolean? = null,
)
