/*
 * Loads the user's support requests into three public flows. load sets refreshing and fetches
 * listTickets. Success replaces the list and clears the error, while a failure keeps the old list
 * and sets a message.
 */
package app.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.SupportApi
import app.context.AppContextHolder
import app.network.ApiErrorMapper
import ca.telbetec.mobile.network.SupportTicketDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The user's support requests (route "support-tickets"); load() serves retry and pull-to-refresh. */
@HiltViewModel
class SupportViewModel @Inject constructor(val api: SupportApi) : ViewModel() {
    val requests = MutableStateFlow<List<SupportTicketDto>>(emptyList())
    /**
     * True from the start because init loads at once.
     */
    val refreshing = MutableStateFlow(true)
    val error = MutableStateFlow<String?>(null)

    init {
        load()
    }

    fun load() {
        refreshing.value = true
        viewModelScope.launch {
            ApiErrorMapper.safeCall { api.listTickets() }
                .onSuccess { requests.value = it.tickets; error.value = null }
                .onFailure { error.value = it.message ?: AppContextHolder.getString(2131889103, "Unable to load support requests") }
            // Cleared after success and failure alike.
            refreshing.value = false
        }
    }
}
