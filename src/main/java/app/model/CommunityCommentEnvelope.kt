/*
 * Wraps one CommunityComment under a required comment key for serialization.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityCommentEnvelope(val comment: CommunityComment)
