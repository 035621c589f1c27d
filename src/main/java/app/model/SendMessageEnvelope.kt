package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a response lacking either still decodes.
 */
@Serializable
data class SendMessageEnvelope(
    val messageId: String? = null,
    val message: MessageDocument? = null,
)
