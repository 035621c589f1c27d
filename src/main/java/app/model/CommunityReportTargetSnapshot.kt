/*
 * Captured fields of a reported item; each defaults to null when its JSON key is missing.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityReportTargetSnapshot(
    val id: String? = null,
    val type: String? = null,
    @SerialName(value = "body_text") val bodyText: String? = null,
    val status: String? = null
)
