package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to null, empty or zero; timestamps remain raw
 * strings.
 */
@Serializable
data class ConversationDocument(
    @SerialName("_id")
    val id: String? = null,
    val participants: List<String> = emptyList(),
    @SerialName("task_id")
    val taskId: String? = null,
    @SerialName("last_message")
    val lastMessage: MessagePreview? = null,
    @SerialName("last_message_at")
    val lastMessageAt: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("other_user")
    val otherUser: ChatUser? = null,
    val task: ChatTask? = null,
    @SerialName("unread_count")
    val unreadCount: Int = 0,
)
