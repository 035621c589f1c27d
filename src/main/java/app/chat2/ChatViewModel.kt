/*
 * Holds the state of one open chat conversation and exposes it as state flows for the screen.
 * selectConversation resets the state, subscribes to the conversation over the socket and loads
 * its messages. After that, every socket event whose conversation_id matches the open conversation
 * reloads the whole list. deliver replaces a locally added row with the server's message, or marks
 * that row failed. attachImage uploads a picked image and keeps the returned url for the next
 * message. activeConversationId ties these paths together, so results and events for any other
 * conversation are dropped.
 */
package app.chat2

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ChatApi
import app.chat.DraftStore
import app.model.Message
import app.model.SendMessageRequest
import app.model.toMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.data.Navigator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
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

@HiltViewModel
class ChatViewModel @Inject constructor(
    internal val chatApi: ChatApi,
    val draftStore: DraftStore,
    private val socketClient: SocketEventSource,
    @ApplicationContext val appContext: Context
) : ViewModel() {

    /**
     * Set only by selectConversation. loadConversation and the socket collector compare against it
     * to ignore work for a conversation that is no longer open.
     */
    private var activeConversationId: String? = null
    /**
     * Guards leaveConversation, so the unsubscribe call goes out at most once per selected
     * conversation.
     */
    private var isSubscribed = false
    private var subscriptionJob: Job? = null
    private val pendingMessages = MutableStateFlow<List<Message>>(emptyList())
    private val outgoingMessages = MutableStateFlow<List<Message>>(emptyList())
    /**
     * Loaded messages come first and outgoing ones after them. Eager sharing keeps the value
     * current even while nothing collects it.
     */
    val combinedMessages: StateFlow<List<Message>> =
        combine(pendingMessages, outgoingMessages) { loaded, outgoing -> loaded + outgoing }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * associateBy keeps the last message for a repeated id. With two outgoing messages both having
     * id "a", the map holds the later one.
     */
    val outgoingById: StateFlow<Map<String?, Message>> =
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

    // The names conversationScreen reads: its rows with their send state, the signed-in user, the
    // picked image's uploaded path and the flags of a send or an upload in progress.
    val messageFlow = MutableStateFlow<List<ChatItem>>(emptyList())
    val messages: StateFlow<List<ChatItem>> = messageFlow
    val userId = MutableStateFlow<String?>(null)
    val currentUserId: StateFlow<String?> = userId
    val attachmentFlow = MutableStateFlow<String?>(null)
    val attachment: StateFlow<String?> = attachmentFlow
    /**
     * The same flow object as _isSending, so sendingFlow and isSending always show the same value.
     */
    val sendingFlow = _isSending
    val isUploading = MutableStateFlow(false)
    // getMessages has no paging: the whole conversation comes at once.
    val isLoadingOlder = MutableStateFlow(false)
    val hasMore = MutableStateFlow(false)
    val showPlaceholder: StateFlow<Boolean> = isTyping
    val error: StateFlow<String?> = errorMessage

    /**
     * The navigator is not used; this only selects the conversation.
     */
    fun open(conversationId: String, navigator: Navigator) = selectConversation(conversationId)

    /**
     * Only opens the socket and joins the room. Events reload messages only once
     * selectConversation has made this id the active one.
     */
    fun connect(conversationId: String, navigator: Navigator) {
        socketClient.connect()
        socketClient.joinConversation(conversationId)
    }

    fun clearError() {
        _errorMessage.value = null
    }

    fun markRead(conversationId: String) {
        // Fire-and-forget: the call's result is dropped, so a failure sets no error.
        viewModelScope.launch { safeCall { chatApi.markConversationRead(conversationId) } }
    }

    fun loadOlder(conversationId: String) {}

    /** Sends a message written here; its row turns into the server's message, or is marked failed. */
    suspend fun deliver(conversationId: String, body: String, type: String, attachments: List<String>, clientId: String) {
        // The caller must already have put a row with id clientId into messageFlow. If no such row
        // exists, neither branch changes any row.
        safeCall { chatApi.sendMessage(conversationId, SendMessageRequest(body, type, attachments)) }
            .onSuccess { sent ->
                val message = sent.message?.toMessage()
                messageFlow.value = messageFlow.value.map {
                    // The new row has a null status, so the next reload drops it in favour of the
                    // server copy. If the reply carries no message, the local message is kept, but
                    // still with a null status.
                    if (it.message.id == clientId) ChatItem(message ?: it.message, null) else it
                }
                // The draft is cleared only on success, so a failed send keeps what the user
                // typed.
                draftStore.drafts.remove(conversationId)
            }
            .onFailure { e ->
                messageFlow.value = messageFlow.value.map {
                    // A failed row keeps a non-null status and an id the server never returns, so
                    // it survives later reloads below the loaded messages.
                    if (it.message.id == clientId) it.copy(status = SendStatus.FAILED) else it
                }
                _errorMessage.value = e.message
            }
        // Reset after both success and failure.
        _isSending.value = false
    }

    /** Uploads the picked image; its server path becomes the next message's attachment. */
    fun attachImage(context: Context, uri: Uri) {
        // Set before the coroutine starts, so the screen sees the upload at once.
        isUploading.value = true
        viewModelScope.launch {
            runCatching {
                val resolver = context.contentResolver
                // A null stream throws inside runCatching and ends in the failure branch, which
                // sets errorMessage.
                val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
                // Falls back to image/jpeg when the resolver reports no type.
                val body = bytes.toRequestBody((resolver.getType(uri) ?: "image/jpeg").toMediaTypeOrNull())
                MultipartBody.Part.createFormData("file", uri.lastPathSegment ?: "image", body)
            }.fold({ part -> safeCall { chatApi.uploadChatAttachment(part) } }, { Result.failure(it) })
                .onSuccess { data ->
                    // A reply without a "url" leaves nothing attached.
                    attachmentFlow.value = runCatching { data.jsonObject["url"]?.jsonPrimitive?.contentOrNull }.getOrNull()
                }
                .onFailure { _errorMessage.value = it.message }
            // Reached after both success and failure.
            isUploading.value = false
        }
    }

    /**
     * Collects for the whole life of viewModelScope. Events with no readable conversation_id are
     * skipped.
     */
    init {
        viewModelScope.launch {
            socketClient.events.collect { event ->
                val conversationId = parseConversationId(event) ?: return@collect
                if (conversationId == activeConversationId) {
                    // The event payload itself is not applied; the full message list is fetched
                    // again.
                    loadConversation(conversationId)
                }
            }
        }
    }

    private suspend fun loadConversation(conversationId: String) {
        val result = safeCall {
            chatApi.getMessages(conversationId)
        }
        // Drops a reply that arrives after the user switched conversations. Select A, then B
        // before A's reply arrives: A's reply changes nothing.
        if (conversationId != activeConversationId) return
        result.onSuccess { response ->
            pendingMessages.value = response.messages.map { it.toMessage() }
            userId.value = response.currentUserId
            // Rows written here that are still on their way stay below the loaded ones.
            val loadedIds = pendingMessages.value.map { it.id }.toSet()
            // Example: the loaded ids are {1, 2}, and the current rows are 2 with status null and
            // c1 with status FAILED. The result is 1, 2, c1.
            messageFlow.value = pendingMessages.value.map { ChatItem(it, null) } +
                messageFlow.value.filter { it.status != null && it.message.id !in loadedIds }
            val title = response.conversation?.otherUser?.let { it.displayName ?: it.username }
            if (title != null) {
                // selectConversation resets the title to null, so only the first reload after a
                // selection sets it; later reloads keep it.
                _conversationTitle.compareAndSet(null, title)
            }
            _errorMessage.value = null
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // A blank or missing message becomes null, so no error shows. On failure the current
            // lists stay as they are.
            _errorMessage.value = error.message?.takeIf { it.isNotBlank() }
        }
    }

    fun selectConversation(conversationId: String) {
        viewModelScope.launch {
            // Selecting the open conversation again does nothing, not even a reload.
            if (conversationId == activeConversationId) {
                return@launch
            }
            // Must run while activeConversationId still holds the old id, because
            // leaveConversation reads it to unsubscribe the old conversation.
            leaveConversation()
            pendingMessages.value = emptyList()
            messageFlow.value = emptyList()
            _conversationTitle.value = null
            // Set before loadConversation, whose result check compares against this value.
            activeConversationId = conversationId
            isSubscribed = true
            socketClient.setConversationSubscribed(conversationId, true)
            _isLoading.value = true
            loadConversation(conversationId)
            _isLoading.value = false
        }
    }

    fun leaveConversation() {
        subscriptionJob?.cancel(null as kotlinx.coroutines.CancellationException?)
        subscriptionJob = null
        // With nothing selected there is nothing to unsubscribe.
        val id = activeConversationId ?: return
        if (!isSubscribed) {
            return
        }
        isSubscribed = false
        socketClient.setConversationSubscribed(id, false)
    }

    /**
     * Besides the usual leave, also calls unsubscribeFrom for the last open conversation.
     */
    override fun onCleared() {
        val id = activeConversationId
        if (id != null) {
            leaveConversation()
            socketClient.unsubscribeFrom(id)
        }
    }

    // Any malformed payload yields null instead of an exception.
    private fun parseConversationId(event: SocketEvent): String? {
        val result = try {
            // A JSON null value, or a missing key, also gives null through contentOrNull.
            event.data.jsonObject["conversation_id"]?.jsonPrimitive?.contentOrNull
        } catch (e: Throwable) {
            null
        }
        return result
    }
}
