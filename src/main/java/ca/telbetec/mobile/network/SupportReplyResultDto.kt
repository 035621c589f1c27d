/*
 * Carries a serialized reply result; either field decodes to null when its key is absent.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportReplyResultDto(
    @SerialName("reply_id") val replyId: String? = null,
    val status: String? = null,
)
