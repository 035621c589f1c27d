package app.chat

import androidx.lifecycle.ViewModel
import app.api.AgreementApi
import app.api.ChatApi
import app.api.TaskApi
import app.api.TaskRequestApi
import app.model.AgreementDocument
import app.model.ConversationDocument
import app.model.TaskDocument
import app.model.TaskRequestDocument
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * App-wide state handed to every route of the graph (`appState` in NavRouteRegistrar). The Hilt
 * graph records it as feature.assistant.AssistantViewModel: it owns the assistant panel, which
 * routes such as "__assistant_chat" open instead of navigating. Only the members the callers use
 * are here.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    val chatApi: ChatApi,
    val tasksApi: TaskApi,
    val taskRequestsApi: TaskRequestApi,
    val agreementsApi: AgreementApi,
) : ViewModel() {

    /** Opens the assistant panel on a tab or a conversation thread. */
    inner class AssistantLauncher {
        /** Opens the panel on the chats tab, as the main screen's assistant entry does. */
        fun openAssistantFromMain() = open(AssistantTab.Chats, null)

        fun openChats() = open(AssistantTab.Chats, null)

        /** The tab row's selection. */
        fun openTab(tab: AssistantTab) = open(tab, null)

        /** Opens the panel on the conversation [threadId]. Navigation passes null for [extra]. */
        fun openThread(threadId: String, extra: String?) = open(AssistantTab.Chats, threadId)

        private fun open(tab: AssistantTab, threadId: String?) {
            _isOpen.value = true
            _activeTab.value = tab
            _openThreadId.value = threadId
        }
    }

    private val _isOpen = MutableStateFlow(false)
    val isOpen: StateFlow<Boolean> = _isOpen.asStateFlow()
    private val _activeTab = MutableStateFlow(AssistantTab.Chats)
    val activeTab: StateFlow<AssistantTab> = _activeTab.asStateFlow()
    private val _openThreadId = MutableStateFlow<String?>(null)
    val openThreadId: StateFlow<String?> = _openThreadId.asStateFlow()

    /** The chats tab: the user's conversations, first page by pageLoadCoroutine, more by pageMergeCoroutine. */
    val chatsState = MutableStateFlow(TabData<ConversationDocument>())

    /** The requests tab: the user's open tasks (statusLoadCoroutine2). */
    val requestsState = MutableStateFlow(TabData<TaskDocument>())

    /** The bids tab: the user's requests on others' tasks (refreshCoroutine2). */
    val bidsState = MutableStateFlow(TabData<TaskRequestDocument>())

    /** The jobs tab: the helper's scheduled and running agreements (networkLoadCoroutine). */
    val jobsState = MutableStateFlow(TabData<AgreementDocument>())

    /** The signed-in user's id, as the conversations reply names it. */
    val selectedChat = MutableStateFlow<String?>(null)

    fun close() {
        _isOpen.value = false
        _openThreadId.value = null
    }

    /** Display settings of the app shell (tab labels). */
    val settingsStore = ChatSettingsStore()

    val assistant = AssistantLauncher()
    val launcher: AssistantLauncher get() = assistant

    /**
     * Google sign-in callback of the login route. The backend has no Google endpoint (AuthApi has
     * none) and Login never offers Google sign-in, so the token is not used.
     */
    fun loginWithGoogle(token: String) {}
}
