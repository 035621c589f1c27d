/*
 * Decodes a mention lookup reply; a missing users field yields an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityMentionResponse(
    val users: List<CommunityMentionRow> = emptyList(),
)
