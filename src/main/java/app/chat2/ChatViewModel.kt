package app.chat2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ChatApi
import app.chat.DraftStore
import app.model.ChatMessage
import app.network.ApiErrorMapper.safeCall
import app.socket.SocketEvent
import app.socket.SocketEventSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ChatViewModel(
    private val chatApi: ChatApi,
    private val draftStore: DraftStore,
    private val socketClient: SocketEventSource,
    private val appContext: Context
) : ViewModel() {

    private var activeConversationId: String? = null
    private var isSubscribed = false
    private var subscriptionJob: Job? = null
    private val pendingMessages = MutableStateFlow<List<ChatMessage>>(emptyList())
    private val outgoingMessages = MutableStateFlow<List<ChatMessage>>(emptyList())
    /**
     * Loaded messages always come before outgoing ones. Eagerly keeps both flows current even
     * while nothing collects them.
     */
    val combinedMessages: StateFlow<List<ChatMessage>> =
        combine(pendingMessages, outgoingMessages) { loaded, outgoing -> loaded + outgoing }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * If two outgoing messages share an id, the later one in the list wins.
     */
    val outgoingById: StateFlow<Map<String, ChatMessage>> =
        outgoingMessages.map { outgoing -> outgoing.associateBy { it.id } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())
    private val _conversationTitle = MutableStateFlow<String?>(null)
    val conversationTitle: StateFlow<String?> = _conversationTitle.asStateFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    private val _isSending = MutableStateFlow(false)
    val isSending: StateFlow<Boolean> = _isSending.asStateFlow()
    private val _draft = MutableStateFlow<String?>(null)
    val draft: StateFlow<String?> = _draft.asStateFlow()
    private val _notice = MutableStateFlow<String?>(null)
    val notice: StateFlow<String?> = _notice.asStateFlow()
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()
    private val _isTyping = MutableStateFlow(false)
    val isTyping: StateFlow<Boolean> = _isTyping.asStateFlow()

    init {
        viewModelScope.launch {
            // Any event naming the active conversation triggers a full reload. Events without an
            // id, or for another conversation, are dropped.
            socketClient.events.collect { event ->
                val conversationId = parseConversationId(event) ?: return@collect
                if (conversationId == activeConversationId) {
                    loadConversation(conversationId)
                }
            }
        }
    }

    private suspend fun loadConversation(conversationId: String) {
        val result = safeCall {
            chatApi.getMessages(conversationId)
        }
        result.onSuccess { response ->
            pendingMessages.value = response.messages
            val title = response.title
            if (title != null) {
                // Only the first non-null title sticks. selectConversation resets it to null, so
                // the next conversation can set its own.
                _conversationTitle.compareAndSet(null, title)
            }
            _errorMessage.value = null
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // A blank or missing exception message leaves the error as null, so the previous error
            // is cleared.
            _errorMessage.value = error.message?.takeIf { it.isNotBlank() }
        }
    }

    fun selectConversation(conversationId: String) {
        viewModelScope.launch {
            // Selecting the current conversation again does not reload it.
            if (conversationId == activeConversationId) {
                return@launch
            }
            leaveConversation()
            // The list and title are cleared before the new id is set, so old data never shows
            // under the new conversation.
            pendingMessages.value = emptyList()
            _conversationTitle.value = null
            // The id is set before subscribing, so the socket filter in init already accepts
            // events for it.
            activeConversationId = conversationId
            isSubscribed = true
            socketClient.setConversationSubscribed(conversationId, true)
            _isLoading.value = true
            loadConversation(conversationId)
            // Loading is reset whether the load succeeded or failed.
            _isLoading.value = false
        }
    }

    fun leaveConversation() {
        subscriptionJob?.cancel(null as kotlinx.coroutines.CancellationException?)
        subscriptionJob = null
        // Unsubscribes at most once per subscription. activeConversationId is kept.
        val id = activeConversationId ?: return
        if (!isSubscribed) {
            return
        }
        isSubscribed = false
        socketClient.setConversationSubscribed(id, false)
    }

    override fun onCleared() {
        val id = activeConversationId
        if (id != null) {
            leaveConversation()
            // leaveConversation runs first, so the per-conversation flag is turned off before
            // unsubscribeFrom.
            socketClient.unsubscribeFrom(id)
        }
    }

    // Any malformed payload yields null instead of an exception.
    private fun parseConversationId(event: SocketEvent): String? {
        val result = try {
            // A JSON null id also yields null through contentOrNull.
            event.payload.jsonObject["conversation_id"]?.jsonPrimitive?.contentOrNull
        } catch (e: Throwable) {
            null
        }
        return result
    }
}
