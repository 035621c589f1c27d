/*
 * Serializable comment request; only bodyMd is required, and parentCommentId defaults to null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityCreateCommentRequest(
  @SerialName("body_md") val bodyMd: String,
  @SerialName("parent_comment_id") val parentCommentId: String? = null,
)
