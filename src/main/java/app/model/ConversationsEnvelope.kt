package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing page decodes as 1, and a missing has_more as false.
 */
@Serializable
data class ConversationsEnvelope(
    val conversations: List<ConversationDocument> = emptyList(),
    @SerialName("current_user_id")
    val currentUserId: String? = null,
    val page: Int = 1,
    @SerialName("has_more")
    val hasMore: Boolean = false,
)
