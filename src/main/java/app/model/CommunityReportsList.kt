/*
 * Page of report rows; missing reports decode as an empty list, missing next_cursor as null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityReportsList(
    @SerialName(value = "reports") val reports: List<CommunityReportRow> = emptyList(),
    @SerialName(value = "next_cursor") val nextCursor: String? = null
)
