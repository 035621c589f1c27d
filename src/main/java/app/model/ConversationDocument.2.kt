package app.model

import kotlinx.serialization.Serializable

/**
 * Without a key, participants decodes to an empty list and unreadCount to zero, not null.
 */
@Serializable
data class ConversationDocument(
    val id: String? = null,
    val participants: List<String> = emptyList(),
    val taskId: String? = null,
    val lastMessage: MessagePreview? = null,
    val lastMessageAt: String? = null,
    val createdAt: String? = null,
    val otherUser: ChatUser? = null,
    val task: ChatTask? = null,
    /** Number of unread messages in the conversation. */
    val unreadCount: Int = 0
)
