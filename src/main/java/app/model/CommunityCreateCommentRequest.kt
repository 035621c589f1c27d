package app.model

import kotlinx.serialization.Serializable

/**
 * Only bodyMd is required; parentCommentId may be left null.
 */
@Serializable
data class CommunityCreateCommentRequest(
  val bodyMd: String,
  val parentCommentId: String? = null,
)
