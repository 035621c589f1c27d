/*
 * Names a report's target, serialized under the JSON keys type and id.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityReportTarget(
    @SerialName(value = "type") val targetType: String,
    @SerialName(value = "id") val targetId: String
)
