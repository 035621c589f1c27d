/*
 * Decodes a report-creation response whose required report_id key fills reportId.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportCreateResponse(@SerialName("report_id") val reportId: String)
