package app.chat

/** Tabs of the assistant panel, in display order. */
enum class AssistantTab { Chats, Requests, Schedule, Bids, Jobs }
