package app.model

import kotlinx.serialization.Serializable

/**
 * A missing rsvps key decodes as an empty list. A missing nextCursor decodes as null.
 */
@Serializable
data class CommunityRsvpsList(
    val rsvps: List<CommunityRsvpRow> = emptyList(),
    val nextCursor: String? = null,
)
