package app.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so partial vouch payloads still decode.
 */
@Serializable
data class VouchDocument(
    val id: String? = null,
    val voucherId: String? = null,
    val voucheeId: String? = null,
    val note: String? = null,
    val status: String? = null,
    val createdAt: String? = null,
)
