package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object still decodes.
 */
@Serializable
data class ConversationBootstrapEnvelope(
    val conversationId: String? = null,
    val conversation: ConversationDocument? = null
)
