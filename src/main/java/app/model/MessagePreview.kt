package app.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty JSON object still decodes.
 */
@Serializable
internal data class MessagePreview(
   val text: String? = null,
   val fromUserId: String? = null,
   val createdAt: String? = null
)
