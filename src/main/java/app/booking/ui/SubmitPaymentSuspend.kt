package app.booking.ui

import app.model.CreateDirectInvoiceRequest

suspend fun submitPaymentSuspend(viewModel: BlockedUsersViewModel, key: String, amount: Long, reference: String): Any? {
    val data = key
    val value = amount
    val method = reference
    val api = viewModel.api
    // The request takes the amount first, then the key, then the reference, which differs from
    // this function's parameter order.
    val data2 = CreateDirectInvoiceRequest(value, data, method)
    val invoice = api.createInvoice(data2)
    return invoice
}
