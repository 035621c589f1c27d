/*
 * Fetches one direct invoice by id through the api held by the invoices view model.
 */
package app.booking.ui

import app.model.ApiResponse
import app.model.DirectInvoiceEnvelope

/**
 * Returns getInvoice's ApiResponse unchanged, so the caller checks whether it succeeded.
 */
suspend fun fetchInvoiceSuspend(viewModel: DirectInvoicesViewModel, invoiceId: String): ApiResponse<DirectInvoiceEnvelope> =
    viewModel.api.getInvoice(invoiceId)
