package app.model

import kotlinx.serialization.Serializable

/**
 * Only id is required; decoding fails when it is missing.
 */
@Serializable
data class CommunityMentionRow(
    val id: String,
    val displayName: String? = null,
    val username: String? = null,
    val photoUrl: String? = null,
)
