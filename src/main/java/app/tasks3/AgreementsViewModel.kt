/*
 * Holds the agreement list screen's state as paired flows: a mutable flow that loading code writes
 * and a read-only view that observers collect. Loading starts true, while error and details start
 * null, and refresh hands the work to AgreementsLoadJob on the view model's scope.
 */
package app.tasks3

import app.model.AgreementDocument
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AgreementApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AgreementsViewModel @Inject constructor(
    val agreementsApi: AgreementApi
) : ViewModel() {

    val agreementsState: MutableStateFlow<List<AgreementDocument>> = MutableStateFlow(emptyList())
    val agreements: StateFlow<List<AgreementDocument>> = agreementsState.asStateFlow()

    val isLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = isLoadingState.asStateFlow()

    val errorState: MutableStateFlow<String?> = MutableStateFlow(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    val detailsState: MutableStateFlow<Any?> = MutableStateFlow(null)
    val details: StateFlow<Any?> = detailsState.asStateFlow()

    /**
     * Comma-separated status list kept as a plain var rather than a flow, so changing it does not
     * trigger a reload; refresh must be called afterwards.
     */
    var statusFilter: String = "scheduled,in_progress"
    var selectedStatus: String? = null

    fun refresh() {
        viewModelScope.launch { AgreementsLoadJob(this@AgreementsViewModel).load() }
    }
}
