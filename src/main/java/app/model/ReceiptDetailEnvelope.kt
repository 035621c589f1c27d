/*
 * Wraps a single ReceiptDoc under the serialized key receipt.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ReceiptDetailEnvelope(
    val receipt: ReceiptDoc,
)
