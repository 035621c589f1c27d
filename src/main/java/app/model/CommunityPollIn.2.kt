package app.model

import ca.telbetec.mobile.core.model.CommunityPollOptionIn
import kotlinx.serialization.Serializable

/**
 * question and options have no defaults, so decoding fails when either is missing.
 */
@Serializable
internal data class CommunityPollIn(
    val question: String,
    val options: List<CommunityPollOptionIn>,
    val allowMultiple: Boolean = false,
    val expiresAt: String? = null,
)
