/*
 * Turns an agreement ID from navigation arguments into the task it belongs to, exposing the
 * outcome as a state flow that starts at Loading. Loading begins in init and can be repeated by
 * calling loadAgreement. A blank ID, an agreement without a task ID or a failed request each end
 * in Failed with a message. Success ends in Resolved, carrying both IDs.
 */
package app.tasks3

import app.context.AppContextHolder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AgreementApi
import dagger.hilt.android.lifecycle.HiltViewModel
import app.network.ApiErrorMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AgreementViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val agreementsApi: AgreementApi,
) : ViewModel() {

    /**
     * A missing argument becomes an empty string, which loadAgreement treats as blank and reports
     * without any network call.
     */
    private val agreementId: String = savedStateHandle["agreementId"] ?: ""

    private val _state = MutableStateFlow<AgreementState>(AgreementState.Loading)
    val state: StateFlow<AgreementState> = _state.asStateFlow()

    init {
        loadAgreement()
    }

    fun loadAgreement() {
        if (agreementId.isBlank()) {
            _state.value = Failed(resourceOr(R.string.error_missing_agreement_id, "Missing agreement ID"))
            return
        }
        viewModelScope.launch {
            // safeCall delivers errors to onFailure rather than throwing them. There the error's
            // own message is used when it is non-blank; otherwise the localized load-failure
            // string is used.
            ApiErrorMapper.safeCall {
                agreementsApi.getAgreement(agreementId)
            }.onSuccess { data ->
                val taskId = data.agreement.taskId
                if (taskId.isNullOrBlank()) {
                    _state.value = Failed(resourceOr(R.string.error_agreement_no_task, "Agreement has no task"))
                } else {
                    // We have a valid taskId, so we can move to the Resolved state.
                    _state.value = Resolved(taskId = taskId, agreementId = agreementId)
                }
            }.onFailure { error ->
                _state.value = Failed(
                    error.message?.takeIf { it.isNotBlank() }
                        ?: resourceOr(R.string.error_load_agreement, "Failed to load agreement")
                )
            }
        }
    }

    private fun resourceOr(resId: Int, fallback: String): String {
        // Reads the string resource through the app-wide context when one is set. If the context
        // is null or getString throws, the given fallback text is returned instead.
        return AppContextHolder.appContext?.runCatching { getString(resId) }?.getOrDefault(fallback) ?: fallback
    }
}
