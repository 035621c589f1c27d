package app.model

import ca.telbetec.mobile.core.model.ConversationDocument
import kotlinx.serialization.Serializable

/**
 * Without paging fields, the response reads as page 1 with hasMore false.
 */
@Serializable
internal data class ConversationsEnvelope(
    val conversations: List<ConversationDocument> = emptyList(),
    val currentUserId: String? = null,
    val page: Int = 1,
    val hasMore: Boolean = false,
)
