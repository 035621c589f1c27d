package app.booking.ui

import app.model.ConfirmDirectInvoiceCancellationRequest

/**
 * Confirms cancellation for the key with a default request; the result is returned untyped.
 */
suspend fun fetchDataSuspend(viewModel: BlockedUsersViewModel, key: String): Any? {
    val api = viewModel.api
    return api.confirmCancellation(key, ConfirmDirectInvoiceCancellationRequest())
}
