package app.model

import kotlinx.serialization.Serializable

/**
 * reportId has no default, so decoding fails when the key is absent.
 */
@Serializable
data class ReportCreateResponse(val reportId: String)
