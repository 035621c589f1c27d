/*
 * Pairs a tag with its count from the post_count key; both fields are required when decoding.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityTagsTrending(
    val tag: String,
    @SerialName("post_count") val postCount: Int,
)
