package app.booking.ui

import app.model.ApiResponse
import app.model.ConfirmDirectInvoiceCancellationRequest
import app.model.MutationStatus

/**
 * Confirms the cancellation of the invoice [key].
 */
suspend fun fetchDataSuspend(viewModel: BlockedUsersViewModel, key: String): ApiResponse<MutationStatus> {
    val api = viewModel.api
    return api.cancelInvoice(key, ConfirmDirectInvoiceCancellationRequest(true))
}
