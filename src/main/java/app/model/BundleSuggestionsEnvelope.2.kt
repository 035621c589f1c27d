package app.model

import ca.telbetec.mobile.core.model.BundleSuggestionItem
import kotlinx.serialization.Serializable

/**
 * count defaults to zero separately; nothing checks it against suggestions' size.
 */
@Serializable
data class BundleSuggestionsEnvelope(
    val suggestions: List<BundleSuggestionItem> = emptyList(),
    val count: Int = 0,
    val category: String? = null,
    val message: String? = null,
)
