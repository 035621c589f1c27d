package app.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CircleApi
import app.session.UserCache
import kotlinx.coroutines.launch
import app.context.AppContextHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CircleDetailViewModel(
    val circlesApi: CircleApi,
    savedStateHandle: SavedStateHandle,
    private val repository: UserCache?,
) : ViewModel() {
    /**
     * A missing key gives an empty id, which loadCircle reports as not found.
     */
    val circleId: String = savedStateHandle["circleId"] ?: ""

    val circleState = MutableStateFlow<Any?>(null)
    val circle: StateFlow<Any?> = circleState.asStateFlow()

    val membersState = MutableStateFlow<List<Any?>>(emptyList())
    val members: StateFlow<List<Any?>> = membersState.asStateFlow()

    /**
     * Starts true because init begins loading straight away.
     */
    val loadingState = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    val removeState = MutableStateFlow<Any?>(null)
    val removeStatus: StateFlow<Any?> = removeState.asStateFlow()

    val actionErrorState = MutableStateFlow<String?>(null)
    val actionError: StateFlow<String?> = actionErrorState.asStateFlow()

    val busyState = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = busyState.asStateFlow()

    val doneState = MutableStateFlow(false)
    val done: StateFlow<Boolean> = doneState.asStateFlow()

    init { loadCircle() }

    fun loadCircle() {
        // Blank ids never reach the API. They set the not-found message and end loading here.
        if (circleId.isBlank()) {
            val context = AppContextHolder.context
            errorState.value = if (context != null) {
                // Uses the English text when there is no context or the lookup throws.
                try { context.getString(R.string.circle_detail_not_found) } catch (_: Throwable) { "Circle not found" }
            } else "Circle not found"
            loadingState.value = false
            return
        }
        // viewModelScope cancels this load when the ViewModel is cleared.
        viewModelScope.launch { LoadCircle(this@CircleDetailViewModel)() }
    }
}
