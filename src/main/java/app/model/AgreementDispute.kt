/*
 * Describes a dispute as a kotlinx-serializable record whose fields are all nullable strings
 * defaulting to null, so JSON lacking any key still decodes.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Timestamps and actor identifiers stay raw strings, so nothing here parses or checks them.
 */
@Serializable
data class AgreementDispute(
    val status: String? = null,
    val reason: String? = null,
    val resolution: String? = null,
    val outcome: String? = null,
    @SerialName("opened_at") val openedAt: String? = null,
    @SerialName("resolved_at") val resolvedAt: String? = null,
    @SerialName("opened_by") val openedBy: String? = null,
    @SerialName("resolved_by") val resolvedBy: String? = null,
)
