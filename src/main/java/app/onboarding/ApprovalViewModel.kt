package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ReviewApi
import app.context.AppContextHolder
import app.model.ApiResponse
import app.model.VouchRequestSummary
import app.network.ApiErrorMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonObject
import kotlinx.coroutines.launch

/**
 * Vouches (route "vouches"), as SubmitRequestBlock, VouchApproveCoroutine, DeclineVouchCoroutine
 * and FetchApprovalCoroutine use it: the vouch requests others sent the user (approve or decline),
 * and vouching for someone. Messages, good or bad, go to [errorState].
 */
@HiltViewModel
class ApprovalViewModel @Inject constructor(val trustApi: ReviewApi) : ViewModel() {
    val requests = MutableStateFlow<List<VouchRequestSummary>>(emptyList())
    /** The vouches the user gave, as the server sends them (`_id`, `user`...). */
    val given = MutableStateFlow<List<JsonObject>>(emptyList())
    val errorState = MutableStateFlow<String?>(null)
    val loading = MutableStateFlow(true)
    /** Set while an approval runs. */
    val loadStarted = AtomicBoolean(false)
    /** Set while a decline runs. */
    val inProgress = AtomicBoolean(false)

    init {
        loadData()
    }

    fun loadData() {
        viewModelScope.launch {
            loading.value = true
            ApiErrorMapper.safeCall { trustApi.getIncomingVouchRequests() }
                .onSuccess { requests.value = it.requests.filter { r -> r.status == "pending" } }
                .onFailure { errorState.value = it.message }
            ApiErrorMapper.safeCall { trustApi.getMyVouches() }
                .onSuccess { given.value = it.given.filterIsInstance<JsonObject>() }
            loading.value = false
        }
    }

    fun approve(requestId: String) {
        if (!loadStarted.compareAndSet(false, true)) return
        viewModelScope.launch(block = VouchApproveCoroutine(this, requestId))
    }

    fun decline(requestId: String) {
        if (!inProgress.compareAndSet(false, true)) return
        viewModelScope.launch { declineVouchRequest(requestId) }
    }

    /** Takes back the vouch [vouchId] the user gave. */
    @Suppress("UNCHECKED_CAST")
    fun withdraw(vouchId: String) {
        viewModelScope.launch {
            ApiErrorMapper.safeCall { FetchCoroutine(this@ApprovalViewModel, vouchId)() as ApiResponse<Any?> }
                .onSuccess { errorState.value = AppContextHolder.getString(R.string.vouch_withdrawn, "Vouch withdrawn"); loadData() }
                .onFailure { errorState.value = it.message }
        }
    }

    /** Vouches for [user] (an id or a username); a blank one is not sent. */
    fun vouch(user: String) {
        if (user.isBlank()) return
        viewModelScope.launch {
            ApiErrorMapper.safeCall { SubmitRequestBlock(this@ApprovalViewModel, user.trim()).run() }
                .onSuccess { errorState.value = AppContextHolder.getString(R.string.vouch_given, "Vouch sent"); loadData() }
                .onFailure { errorState.value = it.message }
        }
    }
}

/** Approves vouch request [approvalId]. */
suspend fun RequestSuspend(viewModel: ApprovalViewModel, approvalId: String) = viewModel.trustApi.approveVouchRequest(approvalId)
