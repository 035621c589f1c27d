package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.HelperApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Route "helper-roles": my emergency-helper, captain and mentor roles; opt in, opt out, apply. */
@HiltViewModel
class EmergencyHelperViewModel @Inject constructor(val helpersApi: HelperApi) : ViewModel() {
    val mutableStateFlow = MutableStateFlow<List<HelperRole>>(emptyList())
    val roles = mutableStateFlow.asStateFlow()
    val mutableLoadingFlag = MutableStateFlow(true)
    val mutableMessage = MutableStateFlow<String?>(null)
    val message = mutableMessage.asStateFlow()
    /** True while an emergency opt-in or opt-out runs. */
    val mutableDone = MutableStateFlow(false)
    val mutableDialog = MutableStateFlow<String?>(null)
    val dialog = mutableDialog.asStateFlow()
    val mutableSubmitting = MutableStateFlow(false)
    val mutableError = MutableStateFlow(false)

    init { load() }

    fun load() { viewModelScope.launch { LoadRolesLambda(this@EmergencyHelperViewModel)() } }

    fun optIn() { if (!mutableDone.value) viewModelScope.launch { OptInEmergencyJob(this@EmergencyHelperViewModel)() } }

    fun optOut() { if (!mutableDone.value) viewModelScope.launch { OptOutEmergencyJob(this@EmergencyHelperViewModel)() } }

    fun applyForCaptain() { viewModelScope.launch { CaptainSubmitCoroutine(this@EmergencyHelperViewModel)() } }

    /** A captain application shows as pending, as the opt-in jobs mark their role. */
    fun finishSubmission() {
        mutableStateFlow.value = mutableStateFlow.value.map { if (it.key == "captain") it.withState(active = false, status = "pending") else it }
    }
}
