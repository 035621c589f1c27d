/*
 * Wraps an optional conversation and current user ID, plus messages that default to an empty list.
 */
package app.model

import app.model.MessageDocument
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessagesEnvelope(
    val conversation: ConversationDocument? = null,
    @SerialName("current_user_id") val currentUserId: String? = null,
    val messages: List<MessageDocument> = emptyList()
)
