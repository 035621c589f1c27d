package app.model

import ca.telbetec.mobile.core.model.CommunityPollOption
import kotlinx.serialization.Serializable

/**
 * Only question is required; missing options decode as an empty list.
 */
@Serializable
data class CommunityPoll(
    val question: String,
    val options: List<CommunityPollOption> = emptyList(),
    val allowMultiple: Boolean = false,
    val expiresAt: String? = null,
    val totalVotes: Int? = null,
    val closed: Boolean? = null,
)
