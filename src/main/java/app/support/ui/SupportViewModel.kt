/*
 * Keeps one ticket's thread, a sending flag and an error message as flows for the screen. The
 * ticket id is read once from the navigation argument; init loads the thread, and a successful
 * reply calls load again, so the thread is fetched afresh after each reply.
 */
package app.support.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.SupportApi
import app.network.ApiErrorMapper
import ca.telbetec.mobile.network.SupportReplyBody
import ca.telbetec.mobile.network.SupportTicketThreadDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** One support ticket's thread (route "support-tickets/{ticketId}") and the reply to it. */
@HiltViewModel
class SupportViewModel @Inject constructor(val api: SupportApi, savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * A missing argument gives an empty id, which is still passed to the API calls.
     */
    val ticketId: String = savedStateHandle.get<String>("ticketId").orEmpty()
    val thread = MutableStateFlow<SupportTicketThreadDto?>(null)
    val sending = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            ApiErrorMapper.safeCall { api.getTicketThread(ticketId) }
                .onSuccess { thread.value = it; error.value = null }
                .onFailure { error.value = it.message }
        }
    }

    /** Sends [message] as a reply, then reloads the thread. A blank message is not sent. */
    fun submit(message: String) {
        val text = message.trim()
        // The sending check drops a second submit while one is in flight; sending is set before
        // the launch, so a quick double tap already sees it.
        if (text.isBlank() || sending.value) return
        sending.value = true
        viewModelScope.launch {
            ApiErrorMapper.safeCall { api.replyToTicket(ticketId, SupportReplyBody(text)) }
                .onSuccess { load() }
                .onFailure { error.value = it.message }
            // Cleared after both outcomes; the reload started on success runs in its own coroutine
            // and does not wait for this.
            sending.value = false
        }
    }
}
