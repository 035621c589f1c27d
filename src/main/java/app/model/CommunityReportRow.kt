/*
 * Describes one community report decoded from JSON; id, read from the _id key, is required, while
 * every other field defaults to null when its key is absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityReportRow(
    @SerialName("_id") val id: String,
    @SerialName("reported_by") val reportedBy: String? = null,
    val reporter: CommunityAuthor? = null,
    val reason: String? = null,
    val status: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("target_snapshot") val targetSnapshot: CommunityReportTargetSnapshot? = null,
    val target: CommunityReportTarget? = null,
)
