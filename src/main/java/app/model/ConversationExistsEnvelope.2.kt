package app.model

import kotlinx.serialization.Serializable

/**
 * A missing exists field decodes as false; conversationId may be null.
 */
@Serializable
data class ConversationExistsEnvelope(
    val exists: Boolean = false,
    val conversationId: String? = null,
)
