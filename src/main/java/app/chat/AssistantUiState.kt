package app.chat

/** UI state of the assistant. */
data class AssistantUiState(
    val isOpen: Boolean = false,
    val activeTab: AssistantTab = AssistantTab.Chats,
    val drill: AssistantDrill? = null,
    val unreadCount: Int = 0,
)
