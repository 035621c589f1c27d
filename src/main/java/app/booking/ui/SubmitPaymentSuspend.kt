package app.booking.ui

import app.model.ApiResponse
import app.model.CreateDirectInvoiceRequest
import app.model.DirectInvoiceEnvelope

suspend fun submitPaymentSuspend(viewModel: BlockedUsersViewModel, key: String, amount: Long, reference: String): ApiResponse<DirectInvoiceEnvelope> {
    val data = key
    val value = amount
    val method = reference
    val api = viewModel.api
    // The key is the description, the amount is in cents and the reference is the currency.
    val data2 = CreateDirectInvoiceRequest(data, value, method)
    val invoice = api.createInvoice(data2)
    return invoice
}
