package app.model

import kotlinx.serialization.Serializable

/**
 * Only status is required; a row without user or createdAt still decodes.
 */
@Serializable
data class CommunityRsvpRow(
    val user: CommunityAuthor? = null,
    val status: String,
    val createdAt: String? = null,
)
