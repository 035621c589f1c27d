/*
 * Pairs a conversation id with its ConversationDocument; both become null when their keys are
 * absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationBootstrapEnvelope(
    @SerialName("conversation_id") val conversationId: String? = null,
    val conversation: ConversationDocument? = null
)
