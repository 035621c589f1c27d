/*
 * Holds six pieces of observable state, each a MutableStateFlow exposed read-only through
 * asStateFlow, and starts loading as soon as it is constructed. loadData hands a LoadHelpersTask
 * bound to this instance, together with viewModelScope, to n9.E_2.x.
 */
package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.HelperApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FriendsViewModel(@JvmField val helpersApi: HelperApi) : ViewModel() {

    @JvmField val _state = MutableStateFlow<List<Any?>>(emptyList())
    @JvmField val state: StateFlow<List<Any?>> = _state.asStateFlow()
    /**
     * loading starts true, so it reads true before the first task has done anything.
     */
    @JvmField val _loading = MutableStateFlow(true)
    @JvmField val loading: StateFlow<Boolean> = _loading.asStateFlow()
    @JvmField val _message = MutableStateFlow<Any?>(null)
    @JvmField val message: StateFlow<Any?> = _message.asStateFlow()
    @JvmField val _dialog = MutableStateFlow<Any?>(null)
    @JvmField val dialog: StateFlow<Any?> = _dialog.asStateFlow()
    @JvmField val _submitting = MutableStateFlow(false)
    @JvmField val submitting: StateFlow<Boolean> = _submitting.asStateFlow()
    @JvmField val _done = MutableStateFlow(false)
    @JvmField val done: StateFlow<Boolean> = _done.asStateFlow()

    init {
        // Runs after every field above is initialized, so the task can read and write the flows.
        loadData()
    }

    fun loadData() {
        n9.E_2.x(viewModelScope, null, null, LoadHelpersTask(this, null), 3)
    }
}
