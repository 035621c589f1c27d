/*
 * Decodes a refund reply; dispute_status and error each default to null when absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefundEnvelope(@SerialName("dispute_status") val disputeStatus: String? = null, val error: String? = null)
