package app.model

import ca.telbetec.mobile.core.model.MessageDocument
import kotlinx.serialization.Serializable

/**
 * conversation and currentUserId may be null; a missing messages key becomes an empty list.
 */
@Serializable
data class MessagesEnvelope(
    val conversation: ConversationDocument? = null,
    val currentUserId: String? = null,
    val messages: List<MessageDocument> = emptyList()
)
