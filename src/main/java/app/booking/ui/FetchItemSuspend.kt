package app.booking.ui

import app.model.ApiResponse
import app.model.DirectInvoiceEnvelope

/**
 * Returns the whole envelope; callers read the invoice from it.
 */
suspend fun fetchItemSuspend(viewModel: BlockedUsersViewModel, key: String): ApiResponse<DirectInvoiceEnvelope> {
    val api = viewModel.api
    val envelope = api.getInvoice(key)
    return envelope
}
