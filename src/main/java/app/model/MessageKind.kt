package app.model

/** How a chat message is shown; derived from MessageDocument.isRemoved and MessageDocument.type. */
enum class MessageKind {
    NORMAL,
    SYSTEM,
    OFFER,
    REMOVED,
}
