/*
 * Hilt view model holding two-factor screen state in a MutableStateFlow, exposed read-only as
 * uiState. Construction launches fetchTwoFactorStatus in viewModelScope, beginRequest guards
 * against overlapping requests, and the setters each replace one text field through copy.
 */
package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.SessionAuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TwoFactorViewModel @Inject constructor(val authRepository: SessionAuthRepository) : ViewModel() {
    val state = MutableStateFlow(
        TwoFactorUiState(true, false, false, 0, null, null, "", "", emptyList(), null, null, false, false, null, "", "")
    )
    val uiState: StateFlow<TwoFactorUiState> = state.asStateFlow()

    init { viewModelScope.launch { fetchTwoFactorStatus(this@TwoFactorViewModel) } }

    /** Establishes the start-of-request invariant: returns true when we may
     *  proceed, false if a request is already in flight. Side-effect: marks
     *  the state as working and clears the error. */
    fun beginRequest(): Boolean {
        val current = state.value
        // Returning before the write leaves an in-flight request's state untouched, so a second
        // caller changes nothing.
        if (current.isWorking) return false
        state.value = current.copy(isWorking = true, errorMessage = null)
        return true
    }

    /**
     * Each setter copies the whole state, so other fields, including isWorking and errorMessage,
     * keep their values.
     */
    fun setVerifyCode(value: String) { state.value = state.value.copy(verifyCode = value) }

    fun setVerifyPassword(value: String) { state.value = state.value.copy(verifyPassword = value) }

    fun setProofPassword(value: String) { state.value = state.value.copy(proofPassword = value) }

    fun setProofCode(value: String) { state.value = state.value.copy(proofCode = value) }
}
