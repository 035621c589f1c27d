package app.model

import kotlinx.serialization.Serializable

/**
 * All fields default to null so partial vouch rows still decode.
 */
@Serializable
data class VouchWithName(
    val id: String? = null,
    val voucherId: String? = null,
    val voucheeId: String? = null,
    val note: String? = null,
    val status: String? = null,
    val otherUserName: String? = null,
    val createdAt: String? = null,
)
