/*
 * One page of community comments; missing keys decode as an empty list and a null cursor.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityCommentsList(
    val comments: List<CommunityComment> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String? = null,
)
