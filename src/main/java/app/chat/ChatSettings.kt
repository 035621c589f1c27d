package app.chat

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Display settings the app shell reads: whether the bottom bar and the rail show tab labels. */
data class ChatSettings(val showRailLabels: Boolean = true)

/** Holds the current [ChatSettings] (ChatViewModel.settingsStore). */
class ChatSettingsStore {
    private val state = MutableStateFlow(ChatSettings())
    val settings: StateFlow<ChatSettings> = state.asStateFlow()
}
