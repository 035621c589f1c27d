package app.model

/** A chat message as the conversation screen shows it; [senderId] null for a message being written. */
data class Message(
    val id: String?,
    val conversationId: String?,
    val attachments: List<String> = emptyList(),
    val senderId: String?,
    val body: String?,
    val messageType: String?,
    val createdAt: String?,
    val isRemoved: Boolean = false,
) {
    /** Kind of message; removal wins over the type, which is matched ignoring case. */
    val kind: MessageKind
        get() = MessageDocument(type = messageType, isRemoved = isRemoved).kind
}

fun MessageDocument.toMessage() = Message(id, conversationId, attachments, fromUserId, text, type, createdAt, isRemoved)
