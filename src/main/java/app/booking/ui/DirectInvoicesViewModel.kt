/*
 * Holds the invoice list, the open invoice, a loading flag and an error text as state flows that
 * the direct invoice screens collect. Each action runs in viewModelScope through
 * ApiErrorMapper.safeCall and writes either the result or the failure's message; reload, create
 * and retryAccounting clear the error first and set loading around the call.
 */
package app.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.DirectInvoiceApi
import app.model.DirectInvoice
import app.network.ApiErrorMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The direct invoices of the signed-in helper: the list, the open invoice, creating and cancelling
 * one (the cancel flow is cancelInvoiceFlow), and retrying a paid invoice's accounting.
 */
@HiltViewModel
class DirectInvoicesViewModel @Inject constructor(val api: DirectInvoiceApi) : ViewModel() {
    val invoices = MutableStateFlow<List<DirectInvoice>>(emptyList())
    val selectedInvoice = MutableStateFlow<DirectInvoice?>(null)
    val loading = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)

    fun reload() {
        viewModelScope.launch {
            loading.value = true
            error.value = null
            // On failure the previous list stays in place beside the error.
            ApiErrorMapper.safeCall { api.getMyInvoices(null, 1, 50) }
                .onSuccess { invoices.value = it.invoices }
                .onFailure { error.value = it.message }
            loading.value = false
        }
    }

    fun open(invoiceId: String) {
        viewModelScope.launch {
            // Neither sets loading nor clears the error; a failure only sets the error text.
            ApiErrorMapper.safeCall { fetchInvoiceSuspend(this@DirectInvoicesViewModel, invoiceId) }
                .onSuccess { selectedInvoice.value = it.invoice }
                .onFailure { error.value = it.message }
        }
    }

    /** Creates the invoice; [onCreated] gets its id. */
    fun create(description: String, amountCents: Long, currency: String, onCreated: (String) -> Unit) {
        viewModelScope.launch {
            loading.value = true
            error.value = null
            // onCreated runs only on success, after selectedInvoice holds the new invoice and
            // while loading is still true.
            ApiErrorMapper.safeCall { createInvoiceSuspend(this@DirectInvoicesViewModel, description, amountCents, currency) }
                .onSuccess { selectedInvoice.value = it.invoice; onCreated(it.invoice.id) }
                .onFailure { error.value = it.message }
            loading.value = false
        }
    }

    /** Books the open invoice again where its payment came in but its accounting failed (paid_pending_accounting). */
    fun retryAccounting() {
        // Does nothing when no invoice is open.
        val id = selectedInvoice.value?.id ?: return
        viewModelScope.launch {
            loading.value = true
            error.value = null
            ApiErrorMapper.safeCall { api.retryInvoiceAccounting(id) }
                .onSuccess { selectedInvoice.value = it.invoice }
                .onFailure { error.value = it.message }
            loading.value = false
        }
    }

    fun cancel(invoiceId: String) {
        // Set before the launch so the screen disables its buttons at once; cancelInvoiceFlow sets
        // it back to false when it ends.
        loading.value = true
        viewModelScope.launch { cancelInvoiceFlow(this@DirectInvoicesViewModel, invoiceId) }
    }
}
