package app.model

import kotlinx.serialization.Serializable

/**
 * `{ users: CommunityMentionRow[] }` wrapper; a missing `users` key decodes as empty.
 */
@Serializable
data class CommunityMentionResponse(val users: List<CommunityMentionRow> = emptyList())
