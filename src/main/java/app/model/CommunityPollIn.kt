/*
 * Input-side poll: question and option texts, with no ids, vote totals or closed state.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Options has no default, so decoding fails when it is missing.
 */
@Serializable
data class CommunityPollIn(
    val question: String,
    val options: List<CommunityPollOptionIn>,
    @SerialName("allow_multiple") val allowMultiple: Boolean = false,
    @SerialName("expires_at") val expiresAt: String? = null,
)
