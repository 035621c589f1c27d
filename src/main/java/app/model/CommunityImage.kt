/*
 * Describes one community image by URL; width and height are null when absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityImage(
    val url: String,
    val width: Int? = null,
    val height: Int? = null,
)
