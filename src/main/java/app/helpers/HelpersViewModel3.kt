/*
 * Loads a summary, a claim and a pool one after another in one coroutine and publishes each as a
 * read-only StateFlow. Shared loading and error flows cover the whole batch. refresh runs on
 * construction and can be called again, and loading stays true until all three calls finish.
 */
package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.HelperApi
import app.model.GuaranteeBalanceResponse
import app.model.GuaranteeClaim
import app.model.GuaranteePool
import app.network.ApiErrorMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelpersViewModel3 @Inject constructor(internal val helpersApi: HelperApi) : ViewModel() {
    private val summaryState = MutableStateFlow<GuaranteeBalanceResponse?>(null)
    val summary = summaryState.asStateFlow()

    private val detailState = MutableStateFlow<GuaranteeClaim?>(null)
    val detail = detailState.asStateFlow()

    private val historyState = MutableStateFlow<GuaranteePool?>(null)
    val history = historyState.asStateFlow()

    private val loadingState = MutableStateFlow(true)
    val loading = loadingState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)
    val error = errorState.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            loadingState.value = true
            errorState.value = null
            // On failure the earlier summary stays in place, and only the error text changes.
            val summaryResult = ApiErrorMapper.safeCall { LoadCoroutine(this@HelpersViewModel3).invoke() }
            summaryResult.onSuccess { summaryState.value = it }
            summaryResult.onFailure { errorState.value = it.message }

            val claimResult = ApiErrorMapper.safeCall { SuspendingFirstCall(this@HelpersViewModel3) }
            claimResult.onSuccess { detailState.value = it.claim }
            // The first failure's message wins, so this message is dropped if the summary call
            // failed. A failure whose message is null leaves the error null, so a later failure
            // can still set it.
            claimResult.onFailure { if (errorState.value == null) errorState.value = it.message }

            val historyResult = ApiErrorMapper.safeCall { SuspendingSecondCall(this@HelpersViewModel3) }
            historyResult.onSuccess { historyState.value = it.pool }
            historyResult.onFailure { if (errorState.value == null) errorState.value = it.message }
            loadingState.value = false
        }
    }
}
