/*
 * Serializable send-message envelope; message_id and message both default to null when absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendMessageEnvelope(
    @SerialName("message_id") val messageId: String? = null,
    val message: MessageDocument? = null,
)
