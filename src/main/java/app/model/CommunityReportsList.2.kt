package app.model

import ca.telbetec.mobile.core.model.CommunityReportRow
import kotlinx.serialization.Serializable

/**
 * Missing reports decode as empty, and nextCursor is null when the response omits it.
 */
@Serializable
data class CommunityReportsList(
    val reports: List<CommunityReportRow> = emptyList(),
    val nextCursor: String? = null,
)
