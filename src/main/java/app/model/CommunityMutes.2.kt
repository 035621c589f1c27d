package app.model

import kotlinx.serialization.Serializable

/**
 * Missing tags or categories decode as empty lists, never null.
 */
@Serializable
data class CommunityMutes(
    val tags: List<String> = emptyList(),
    val categories: List<String> = emptyList()
)
