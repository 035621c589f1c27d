/*
 * Holds the circle screen's state in MutableStateFlows, each exposed read-only through a StateFlow
 * property. Creating the view model starts a load, and refresh launches that load again in
 * viewModelScope. createCircle and joinCircle hand their work to helper classes that receive this
 * view model, so they can reach its internal flows and API.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CircleApi
import app.model.CircleDocument
import app.model.CircleInviteDocument
import app.network.ApiErrorMapper
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CirclesViewModel @Inject constructor(
    internal val circlesApi: CircleApi,
    internal val userRepository: UserCache,
) : ViewModel() {

    internal val circlesState = MutableStateFlow<List<CircleDocument>>(emptyList())
    val circles: StateFlow<List<CircleDocument>> = circlesState.asStateFlow()

    internal val invitesState = MutableStateFlow<List<CircleInviteDocument>>(emptyList())
    val invites: StateFlow<List<CircleInviteDocument>> = invitesState.asStateFlow()

    /**
     * Starts true, before the first load launched from init has run.
     */
    internal val loadingState = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    private val selectedState = MutableStateFlow<CircleDocument?>(null)
    val selected: StateFlow<CircleDocument?> = selectedState.asStateFlow()

    internal val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    internal val messageState = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = messageState.asStateFlow()

    /** Name of the neighborhood whose circles are listed (null: the user's own circles). */
    internal val neighborhoodState = MutableStateFlow<String?>(null)
    val neighborhood: StateFlow<String?> = neighborhoodState.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { loadCirclesCoroutine() }
    }

    /** Creates a circle; once the server has it, the list loads again. */
    fun createCircle(name: String, description: String?) {
        viewModelScope.launch {
            // The name is trimmed and a null description becomes an empty string. Only a success
            // triggers a reload, and a failure's message, possibly null, goes to errorState.
            ApiErrorMapper.safeCall { SubmitNotedRequestBlock(this@CirclesViewModel, name.trim(), description.orEmpty()).run() }
                .onSuccess { refresh() }
                .onFailure { errorState.value = it.message }
        }
    }

    /** Joins the circle an invite link's [token] opens. */
    fun joinCircle(token: String) {
        // The token is trimmed before it is passed on; this call itself records no success or
        // error.
        viewModelScope.launch { JoinCircleCoroutine(this@CirclesViewModel, token.trim())() }
    }

}
