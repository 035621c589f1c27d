/*
 * Summarizes a vouch request, and only the "_id" key is required when decoding. A missing status
 * falls back to "pending", and the sender's details may be embedded under "from_user".
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VouchRequestSummary(
    @SerialName("_id") val id: String,
    @SerialName("requester_id") val requesterId: String? = null,
    @SerialName("target_user_id") val targetUserId: String? = null,
    val message: String? = null,
    val status: String = "pending",
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("from_user") val fromUser: VouchRequestFromUser? = null,
)
