/*
 * One vouch record decoded from JSON; every field, including id read from the _id key, is nullable
 * and defaults to null, so any key may be missing.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VouchWithName(
    @SerialName("_id") val id: String? = null,
    @SerialName("voucher_id") val voucherId: String? = null,
    @SerialName("vouchee_id") val voucheeId: String? = null,
    val note: String? = null,
    val status: String? = null,
    @SerialName("other_user_name") val otherUserName: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
