/*
 * Wrapper for a suggestion list and a count; absent keys give an empty list and 0.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BundleSuggestionsEnvelope(
    val suggestions: List<BundleSuggestionItem> = emptyList(),
    val count: Int = 0,
    val category: String? = null,
    val message: String? = null,
)
