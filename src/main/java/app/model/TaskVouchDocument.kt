/*
 * Stores ids, value, status and createdAt as strings; each defaults to null, so partial documents
 * decode.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TaskVouchDocument(
    val id: String? = null,
    val agreementId: String? = null,
    val fromUserId: String? = null,
    val toUserId: String? = null,
    val value: String? = null,
    val status: String? = null,
    val createdAt: String? = null,
)
