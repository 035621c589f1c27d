package app.booking.ui

import app.model.ApiResponse
import app.model.ConfirmDirectInvoiceCancellationRequest
import app.model.MutationStatus

/**
 * Confirms the cancellation of the invoice [invoiceId].
 */
suspend fun cancelInvoiceSuspend(viewModel: DirectInvoicesViewModel, invoiceId: String): ApiResponse<MutationStatus> =
    viewModel.api.cancelInvoice(invoiceId, ConfirmDirectInvoiceCancellationRequest(true))
