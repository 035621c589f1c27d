package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as exists = false and a null conversationId.
 */
@Serializable
data class ConversationExistsEnvelope(
    val exists: Boolean = false,
    @SerialName("conversation_id")
    val conversationId: String? = null,
)
