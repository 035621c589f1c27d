/*
 * Wraps a receipts JSON list; a missing key yields an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ReceiptsEnvelope(
    val receipts: List<ReceiptDoc> = emptyList(),
)
