package app.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.EmailApi
import ca.telbetec.mobile.network.EmailMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the mailbox messages, unread count, selected folder and compose/send state.
 */
class EmailViewModel(
    val emailApi: EmailApi,
    val socket: SocketEventSource,
) : ViewModel() {

    companion object {
        /** Folder key for inbox. */
        const val FOLDER_INBOX = "inbox"

        /** Folder key for sent. */
        const val FOLDER_SENT = "sent"

        fun reloadFolder(viewModel: EmailViewModel) {
            val folder = viewModel.folderState.value
            viewModel.viewModelScope.launch {
                FetchInboxCoroutine(viewModel, folder, isRefresh = true).invoke()
            }
        }
    }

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
    val errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = errorState.asStateFlow()
    val sendingState = MutableStateFlow(false)
    val sendingFlow: StateFlow<Boolean> = sendingState.asStateFlow()
    val statusState = MutableStateFlow<String?>(null)
    val statusFlow: StateFlow<String?> = statusState.asStateFlow()
    val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()
    val sentState = MutableStateFlow(false)
    val sentFlow: StateFlow<Boolean> = sentState.asStateFlow()
    val composeState = MutableStateFlow(NavArgKeys())
    val composeFlow: StateFlow<NavArgKeys> = composeState.asStateFlow()

    init {
        socket.start()
        viewModelScope.launch { MailboxLoadCoroutine(this@EmailViewModel).invoke() }
        viewModelScope.launch { AccountOpenCoroutine(this@EmailViewModel).invoke() }
    }

    fun resetState() {
        sendingState.value = false
        composeState.value = NavArgKeys()
        statusState.value = null
        sentState.value = false
    }

    /**
     * Removes a message by id from the in-memory list.
     * Decrements unread count when the removed message had isRead == false.
     */
    fun removeMessage(id: String) {
        val current = messagesState.value
        val removedWasUnread = current.any { it.id == id && !it.isRead }
        val updated = current.filter { it.id != id }
        messagesState.value = updated
        if (removedWasUnread && unreadCountState.value > 0) {
            unreadCountState.value = unreadCountState.value - 1
        }
        viewModelScope.launch { DeleteEmailCoroutine(this@EmailViewModel, id).invoke() }
    }

    fun fetchInbox() {
        viewModelScope.launch { FetchUnreadCountCoroutine(this@EmailViewModel).invoke() }
    }

    /** Switches the selected folder and reloads messages. */
    fun selectFolder(f: String) {
        if (folderState.value == f) return
        folderState.value = f
        reloadFolder(this)
    }
}
