/*
 * Decodes a JSON object whose required transaction key holds one TransactionDoc.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TransactionDetailEnvelope(
    val transaction: TransactionDoc
)
