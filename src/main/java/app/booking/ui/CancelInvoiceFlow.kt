package app.booking.ui

import app.network.ApiErrorMapper
import app.util.CommonUtils

// The invoice is fetched only after the first call succeeds; only the first call's failure is reported,
// and loading ends in every case.
suspend fun cancelInvoiceFlow(viewModel: DirectInvoicesViewModel, invoiceId: String) {
    ApiErrorMapper.safeCall { cancelInvoiceSuspend(viewModel, invoiceId) }
        .onSuccess {
            // A failure here sets no error and leaves the selected invoice as it was.
            ApiErrorMapper.safeCall { fetchInvoiceSuspend(viewModel, invoiceId) }
                .onSuccess { page -> viewModel.selectedInvoice.value = page.invoice }
        }
        .onFailure { error ->
            val message = CommonUtils.errorMessage("Error", 2131886461, error)
            viewModel.error.value = message
        }
    viewModel.loading.value = false
}
