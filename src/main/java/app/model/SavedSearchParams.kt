/*
 * Carries a saved search's filter criteria, serialized with snake_case JSON keys for the
 * multi-word fields.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key left out of the input decodes without error.
 */
@Serializable
data class SavedSearchParams(
    val query: String? = null,
    @SerialName("neighborhood_id") val neighborhoodId: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("min_budget") val minBudget: Double? = null,
    @SerialName("max_budget") val maxBudget: Double? = null,
    @SerialName("urgent_only") val urgentOnly: Boolean? = null,
)
