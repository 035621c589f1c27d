/*
 * Keeps agreement list UI state in internal mutable flows, each paired with a read-only StateFlow
 * for observers, and starts a refresh as soon as the view model is constructed.
 */
package app.tasks3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AgreementApi
import app.api.DirectInvoiceApi
import app.model.AgreementDocument
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Exposes read-only views of internal mutable flows; FetchAndMapInvoices, which refresh runs,
 * writes the agreements, loading, error and refreshing state.
 */
class AgreementsViewModel2(
    internal val agreementsApi: AgreementApi,
    internal val directInvoicesApi: DirectInvoiceApi,
) : ViewModel() {

    internal val _agreements = MutableStateFlow<List<AgreementDocument>>(emptyList())
    val agreements: StateFlow<List<AgreementDocument>> = _agreements.asStateFlow()

    /**
     * Starts as true so observers see a loading state before the first fetch, launched from init,
     * has run.
     */
    internal val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    internal val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    internal val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    init {
        // The first load begins at construction, so no caller has to call refresh before
        // collecting the flows.
        refresh()
    }

    /**
     * Each call launches its own coroutine in viewModelScope, and that coroutine is cancelled when
     * the ViewModel is cleared.
     */
    fun refresh() { viewModelScope.launch { FetchAndMapInvoices(this@AgreementsViewModel2) } }

}
