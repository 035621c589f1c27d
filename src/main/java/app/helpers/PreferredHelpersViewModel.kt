package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.HelperApi
import app.model.UserDocument
import app.network.ApiErrorMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Route "preferred-helpers": the helpers I prefer for my tasks; add one by name, remove one. */
@HiltViewModel
class PreferredHelpersViewModel @Inject constructor(val helpersApi: HelperApi) : ViewModel() {
    private val _helpers = MutableStateFlow<List<UserDocument>>(emptyList())
    val helpers = _helpers.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    init { load() }

    fun load() {
        viewModelScope.launch {
            ApiErrorMapper.safeCall { helpersApi.getPreferredHelpers() }
                .onSuccess { _helpers.value = it.helpers; _error.value = null }
                .onFailure { _error.value = it.message }
        }
    }

    fun add(helperName: String) {
        viewModelScope.launch {
            ApiErrorMapper.safeCall { lookupCoroutine(helperName.trim()) }
                .onSuccess { load() }
                .onFailure { _error.value = it.message ?: localizedString(R.string.error_add_failed, "Could not add preferred helper") }
        }
    }

    fun remove(helperId: String) {
        viewModelScope.launch {
            ApiErrorMapper.safeCall { helpersApi.removePreferredHelper(helperId) }
                .onSuccess { load() }
                .onFailure { _error.value = it.message }
        }
    }
}
