/*
 * Serializable vouch record linking voucher_id to vouchee_id with an optional note. Every field
 * defaults to null, and status and created_at stay raw, unparsed strings.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VouchDocument(
    @SerialName("_id") val id: String? = null,
    @SerialName("voucher_id") val voucherId: String? = null,
    @SerialName("vouchee_id") val voucheeId: String? = null,
    val note: String? = null,
    val status: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
