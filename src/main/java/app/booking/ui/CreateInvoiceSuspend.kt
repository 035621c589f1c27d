/*
 * Sends a new direct invoice with its description, amount in cents and currency, returning the
 * API's envelope response.
 */
package app.booking.ui

import app.model.ApiResponse
import app.model.CreateDirectInvoiceRequest
import app.model.DirectInvoiceEnvelope

suspend fun createInvoiceSuspend(viewModel: DirectInvoicesViewModel, description: String, amountCents: Long, currency: String): ApiResponse<DirectInvoiceEnvelope> =
    viewModel.api.createInvoice(CreateDirectInvoiceRequest(description, amountCents, currency))
