/*
 * Keeps the agreements list, a loading flag and an error message in private mutable state flows
 * and exposes read-only views of each. Creating the view model starts a load immediately. load()
 * runs fetchAgreements in viewModelScope with isLoading raised around it. A successful fetch
 * replaces the list and clears the error, while a failure keeps the previous list and sets the
 * error text.
 */
package app.tasks3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AgreementApi
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model.AgreementDocument
import app.network.ApiErrorMapper
import app.context.AppContextHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ViewModel for Agreements Screen
 */
@HiltViewModel
class AgreementViewModel2 @Inject constructor(
    private val agreementsApi: AgreementApi
) : ViewModel() {

    private val _agreements = MutableStateFlow<List<AgreementDocument>>(emptyList())
    val agreements: StateFlow<List<AgreementDocument>> = _agreements.asStateFlow()

    /**
     * The flag starts as true because init calls load() straight away, so the first state observed
     * is already loading.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    init {
        load()
    }

    internal suspend fun fetchAgreements() {
            // getAgreements is called with null, null and 50. safeCall's result is then checked
            // separately for success and for an exception, and the success path clears any earlier
            // error.
            val result = ApiErrorMapper.safeCall { agreementsApi.getAgreements(null, null, 50) }
            if (result.isSuccess) {
                val envelope = result.getOrThrow()
                val list = envelope.agreements
                _agreements.value = list
                _error.value = null
            }

            val e = result.exceptionOrNull()
            if (e != null) {
                // The error text is the exception's message if it has one. Otherwise it is the
                // localized status_failed_to_load string, or "Failed to load" when no context is
                // held or the lookup throws.
                var message = e.message
                if (message == null) {
                    val context = AppContextHolder.context
                    message = "Failed to load"
                    if (context != null) {
                        try {
                            message = context.getString(R.string.status_failed_to_load)
                        } catch (e1: Throwable) {
                            // Keep the default text
                        }
                    }
                }
                _error.value = message
            }

    }
    /**
     * Load agreements from API
     */
    fun load() {
        viewModelScope.launch {
            _isLoading.value = true
            fetchAgreements()
            // The flag is cleared only after fetchAgreements returns, so it stays true for the
            // whole request, whether it succeeds or fails.
            _isLoading.value = false
        }
    }
}
