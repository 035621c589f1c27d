/*
 * Holds the state for opening a dispute on one agreement: the agreement id taken from saved state,
 * plus submitting, error and success flows, each also exposed read-only. DispatchLambda case 0
 * raises the submitting flag and starts OpenDisputeCoroutine, which reports the outcome and then
 * clears the flag.
 */
package app.agreement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api.AgreementApi
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class AgreementViewModel2 @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @JvmField val agreementsApi: AgreementApi
) : ViewModel() {
    /**
     * A missing key gives a blank id, and DispatchLambda case 0 then refuses to submit.
     */
    @JvmField
    val agreementId: String = savedStateHandle.get<String>("agreementId") ?: ""

    @JvmField
    val isSubmitting = MutableStateFlow(false)
    @JvmField
    val isSubmittingFlow: StateFlow<Boolean> = isSubmitting.asStateFlow()

    @JvmField
    val errorMessage = MutableStateFlow<String?>(null)
    @JvmField
    val errorMessageFlow: StateFlow<String?> = errorMessage.asStateFlow()

    @JvmField
    val isSuccess = MutableStateFlow(false)
    @JvmField
    val isSuccessFlow: StateFlow<Boolean> = isSuccess.asStateFlow()
}
