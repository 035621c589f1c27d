/*
 * Holds the helpers screen state as mutable flows, each exposed read-only through a paired flow:
 * the helper list, saving, error, removal error and removing flags. Creating the ViewModel starts
 * the load coroutine, and remove launches a job that edits the same flows.
 */
package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.api.HelperApi
import app.model.UserDocument
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelpersViewModel2 @Inject constructor(
    val usersApi: UserApi,
    val helpersApi: HelperApi
) : ViewModel() {
    var job: kotlinx.coroutines.Job? = null
    val helpersState = MutableStateFlow<List<UserDocument>>(emptyList())
    val helpersFlow = helpersState.asStateFlow()
    /**
     * Starts true, before the load coroutine has run.
     */
    val savingState = MutableStateFlow(true)
    val savingFlow = savingState.asStateFlow()
    val errorState = MutableStateFlow<String?>(null)
    val errorFlow = errorState.asStateFlow()
    val removeErrorState = MutableStateFlow<String?>(null)
    val removeErrorFlow = removeErrorState.asStateFlow()
    val removingState = MutableStateFlow(false)
    val removingFlow = removingState.asStateFlow()
    init {
        viewModelScope.launch { LoadSavedHelpersCoroutine(this@HelpersViewModel2).run() }
    }

    /**
     * Each call launches its own coroutine, so overlapping removals run concurrently.
     */
    fun remove(helperId: String) {
        viewModelScope.launch { RemoveHelperJob2(this@HelpersViewModel2, helperId).run() }
    }
}
