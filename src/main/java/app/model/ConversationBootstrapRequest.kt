package app.model

import kotlinx.serialization.Serializable

/**
 * otherUserId must be set; taskId is optional and defaults to null.
 */
@Serializable
data class ConversationBootstrapRequest(
    val otherUserId: String,
    val taskId: String? = null,
)
