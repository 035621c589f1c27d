package app.model

import kotlinx.serialization.Serializable

/**
 * One poll option's text; it has no default, so it must be present.
 */
@Serializable
data class CommunityPollOptionIn(
    val text: String,
)
