package app.model

import kotlinx.serialization.Serializable

/**
 * Only id is required; reporter and target objects may be absent.
 */
@Serializable
data class CommunityReportRow(
    val id: String,
    val reportedBy: String? = null,
    val reporter: CommunityAuthor? = null,
    val reason: String? = null,
    val status: String? = null,
    val createdAt: String? = null,
    val targetSnapshot: CommunityReportTargetSnapshot? = null,
    val target: CommunityReportTarget? = null,
)
