/*
 * Wraps a list of vouch request summaries, empty when the key is absent.
 */
package app.model

import app.model.VouchRequestSummary
import kotlinx.serialization.Serializable

@Serializable
data class VouchRequestsEnvelope(
    val requests: List<VouchRequestSummary> = emptyList()
)
