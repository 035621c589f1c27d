package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CircleApi
import app.session.UserCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CirclesViewModel(
    private val circlesApi: CircleApi,
    private val userRepository: UserCache,
) : ViewModel() {

    private val circlesState = MutableStateFlow<List<CircleDto>>(emptyList())
    val circles: StateFlow<List<CircleDto>> = circlesState.asStateFlow()

    private val invitesState = MutableStateFlow<List<CircleDto>>(emptyList())
    val invites: StateFlow<List<CircleDto>> = invitesState.asStateFlow()

    /**
     * Starts true because init launches a load immediately, so the first collectors see the
     * loading state.
     */
    private val loadingState = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    private val selectedState = MutableStateFlow<CircleDto?>(null)
    val selected: StateFlow<CircleDto?> = selectedState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    private val messageState = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = messageState.asStateFlow()

    init {
        refresh()
    }

    /**
     * Each call launches a new coroutine in viewModelScope. Overlapping calls are not merged, and
     * all of them are cancelled when the ViewModel is cleared.
     */
    fun refresh() {
        viewModelScope.launch(block = LoadCirclesCoroutine(this@CirclesViewModel))
    }

}
