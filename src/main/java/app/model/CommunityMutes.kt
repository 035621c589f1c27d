/*
 * Serializable mute lists of tags and categories, both empty when absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityMutes(
    val tags: List<String> = emptyList(),
    val categories: List<String> = emptyList(),
)
