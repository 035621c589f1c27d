package app.model

import kotlinx.serialization.Serializable

/**
 * A missing id or title becomes an empty string. The other fields become null.
 */
@Serializable
data class BundleSuggestionItem(
    val id: String = "",
    val title: String = "",
    val comp: TaskComp? = null,
    val postedBy: TaskPersonSummary? = null,
    val createdAt: String? = null,
)
