/*
 * Serializable message preview whose fields all default to null, so missing keys still decode.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessagePreview(
   val text: String? = null,
   @SerialName("from_user_id") val fromUserId: String? = null,
   @SerialName("created_at") val createdAt: String? = null
)
