/*
 * Keeps the mailbox screen's state in a Hilt-injected view model. Each piece of state is a public
 * MutableStateFlow paired with a read-only StateFlow, and the getter aliases further down are what
 * the screen reads. Actions such as sending, marking read, deleting and reloading a folder launch
 * helper coroutine classes in viewModelScope. Those helpers receive the view model itself and
 * write their results straight into its mutable flows. Construction connects the socket and starts
 * the initial loads, and a folder change reloads the selected folder.
 */
package app.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import app.api.EmailApi
import app.socket.SocketEventSource
import ca.telbetec.mobile.network.EmailMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the mailbox messages, unread count, selected folder and compose/send state.
 */
@HiltViewModel
class EmailViewModel @Inject constructor(
    val emailApi: EmailApi,
    val socket: SocketEventSource,
) : ViewModel() {

    companion object {
        /** Folder key for inbox. */
        const val FOLDER_INBOX = "inbox"

        /** Folder key for sent. */
        const val FOLDER_SENT = "sent"

        /**
         * Reads the folder before launching, so the fetch targets the folder selected at call time
         * even if the selection changes before the coroutine runs.
         */
        fun reloadFolder(viewModel: EmailViewModel) {
            val folder = viewModel.folderState.value
            viewModel.viewModelScope.launch {
                FetchInboxCoroutine(true, viewModel, folder).run()
            }
        }
    }

    /**
     * The mutable flows stay public because helper coroutines such as SendEmailCoroutine write to
     * them directly; observers should use the paired read-only flows.
     */
    val messagesState = MutableStateFlow<List<EmailMessage>>(emptyList())
    val messagesFlow: StateFlow<List<EmailMessage>> = messagesState.asStateFlow()

    val readingState = MutableStateFlow(true)
    val readingFlow: StateFlow<Boolean> = readingState.asStateFlow()

    val selectedState = MutableStateFlow<String?>(null)
    val selectedFlow: StateFlow<String?> = selectedState.asStateFlow()

    val folderState = MutableStateFlow(FOLDER_INBOX)
    val folderFlow: StateFlow<String> = folderState.asStateFlow()

    val unreadCountState = MutableStateFlow(0)
    val unreadCountFlow: StateFlow<Int> = unreadCountState.asStateFlow()
    val errorState = MutableStateFlow<EmailMessage?>(null)
    val errorFlow: StateFlow<EmailMessage?> = errorState.asStateFlow()
    val sendingState = MutableStateFlow(false)
    val sendingFlow: StateFlow<Boolean> = sendingState.asStateFlow()
    val statusState = MutableStateFlow<String?>(null)
    val statusFlow: StateFlow<String?> = statusState.asStateFlow()
    val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()
    val sentState = MutableStateFlow(false)
    val sentFlow: StateFlow<Boolean> = sentState.asStateFlow()
    val composeState = MutableStateFlow(EmailComposeDraft())
    val composeFlow: StateFlow<EmailComposeDraft> = composeState.asStateFlow()

    /** Folder whose messages the list holds. */
    var currentFolder: String? = null

    // The names EmailScreen reads: errorState holds the open message, selectedState the error
    // text, sendingState whether the compose form is open and loadingState a send in progress.
    val messages get() = messagesFlow
    val isLoading get() = readingFlow
    val error get() = selectedFlow
    val selectedFolder get() = folderFlow
    val unreadCount get() = unreadCountFlow
    val selectedMessage get() = errorFlow
    val isComposing get() = sendingFlow
    val composeOpen get() = sendingFlow
    val isSending get() = loadingFlow
    val composeDraft get() = composeFlow
    val composeStatus get() = statusFlow

    /**
     * The socket is connected before the loaders start, and each loader gets its own coroutine in
     * viewModelScope, so both are cancelled when the view model is cleared.
     */
    init {
        socket.connect()
        viewModelScope.launch { MailboxLoadCoroutine(this@EmailViewModel).run() }
        viewModelScope.launch { AccountOpenCoroutine(this@EmailViewModel).run() }
    }

    fun reloadFolder() = reloadFolder(this)

    /** Opens [openMessageId] when the route names one. */
    fun load(openMessageId: String?) {
        // A null id, meaning the route names no message, does nothing.
        if (openMessageId != null) markAsRead(openMessageId)
    }

    /** Loads the message, shows it and marks it read. */
    fun markAsRead(id: String) {
        viewModelScope.launch { MarkEmailReadCoroutine(this@EmailViewModel, id).run() }
    }

    fun openMessage(message: EmailMessage) {
        message.id?.let { markAsRead(it) }
    }

    fun closeMessage() {
        errorState.value = null
    }

    fun archive(message: EmailMessage) {
        message.id?.let { removeMessage(it) }
    }

    fun archiveSelected() {
        // Archives the open message before clearing it; reversing these two calls would leave
        // nothing to archive.
        errorState.value?.let { archive(it) }
        closeMessage()
    }

    fun openCompose() = MailboxActionLambda(this, 0).invoke()

    fun reply(message: EmailMessage) = ReplyDraftBuilder(this, mutableStateOf(message), 0).invoke()

    fun dismissCompose() {
        sendingState.value = false
    }

    fun closeCompose() = dismissCompose()

    fun resetMessageList() {
        messagesState.value = emptyList()
    }

    fun refreshCurrentFolderAndInbox() {
        reloadFolder()
        fetchInbox()
    }

    fun refresh() = MailboxActionLambda(this, 4).invoke()

    fun send(to: String, subject: String, body: String) {
        // Set before launching so isSending turns true at once; SendEmailCoroutine clears it when
        // the request finishes.
        loadingState.value = true
        viewModelScope.launch { SendEmailCoroutine(this@EmailViewModel, to, subject, body).invoke() }
    }

    /**
     * Returns compose state to its initial values: form closed, empty draft, no status text and
     * the sent flag cleared.
     */
    fun resetState() {
        sendingState.value = false
        composeState.value = EmailComposeDraft()
        statusState.value = null
        sentState.value = false
    }

    /**
     * Removes a message by id from the in-memory list.
     * Decrements unread count when the removed message had isRead == false.
     */
    fun removeMessage(id: String) {
        val current = messagesState.value
        // Example: with messages a (unread) and b and an unread count of 2, removing a leaves [b]
        // and a count of 1, while removing b leaves the count at 2. Duplicate ids are all filtered
        // out, but the count drops by at most one.
        val removedWasUnread = current.any { it.id == id && !it.isRead }
        val updated = current.filter { it.id != id }
        messagesState.value = updated
        // The count is never pushed below zero, even when it is already 0 while an unread message
        // is removed.
        if (removedWasUnread && unreadCountState.value > 0) {
            unreadCountState.value = unreadCountState.value - 1
        }
        // The list updates locally first; the server delete runs afterwards and is launched even
        // when the id was not in the list.
        viewModelScope.launch { DeleteEmailCoroutine(this@EmailViewModel, id).run() }
    }

    fun fetchInbox() {
        viewModelScope.launch { FetchUnreadCountCoroutine(this@EmailViewModel).run() }
    }

    /** Switches the selected folder and reloads messages. */
    fun selectFolder(f: String) {
        // Reselecting the current folder returns early; otherwise the folder is stored first
        // because reloadFolder reads folderState.value.
        if (folderState.value == f) return
        folderState.value = f
        reloadFolder(this)
    }
}
