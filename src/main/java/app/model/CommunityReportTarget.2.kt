package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails when either key is missing.
 */
@Serializable
data class CommunityReportTarget(
    val type: String,
    val id: String,
)
