/*
 * Serializable poll shape, with snake_case JSON keys mapped by SerialName.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only question is required; other absent fields take their defaults or null.
 */
@Serializable
data class CommunityPoll(
    val question: String,
    val options: List<CommunityPollOption> = emptyList(),
    @SerialName("allow_multiple") val allowMultiple: Boolean = false,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("total_votes") val totalVotes: Int? = null,
    val closed: Boolean? = null,
)
