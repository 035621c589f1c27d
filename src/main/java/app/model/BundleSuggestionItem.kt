/*
 * Suggestion entry whose JSON keys _id, comp, posted_by and created_at map to renamed properties.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id or title decodes as an empty string.
 */
@Serializable
data class BundleSuggestionItem(
    @SerialName("_id") val id: String = "",
    val title: String = "",
    @SerialName("comp") val compensation: TaskComp? = null,
    @SerialName("posted_by") val postedBy: TaskPersonSummary? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
