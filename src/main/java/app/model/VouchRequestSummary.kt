package app.model

import kotlinx.serialization.Serializable

/**
 * Only id is required, so decoding fails without it. A missing status reads as pending.
 */
@Serializable
data class VouchRequestSummary(
    val id: String,
    val requesterId: String? = null,
    val targetUserId: String? = null,
    val message: String? = null,
    val status: String = "pending",
    val createdAt: String? = null,
    val fromUser: VouchRequestFromUser? = null,
)
