package app.model

import kotlinx.serialization.Serializable

/**
 * optionIds has no default and must be present; empty or repeated ids are not rejected here.
 */
@Serializable
data class CommunityPollVoteRequest(
    val optionIds: List<String>,
)
