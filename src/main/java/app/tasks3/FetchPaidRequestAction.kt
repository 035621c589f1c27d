package app.tasks3

import app.model.ApiResponse
import app.model.DirectInvoicesListEnvelope

class FetchPaidRequestAction(private val owner: TasksViewModel3) : suspend () -> ApiResponse<DirectInvoicesListEnvelope> {
    /**
     * Asks for the first page of 50 paid invoices. Exceptions are not caught here.
     */
    override suspend fun invoke() = owner.directInvoicesApi.getMyInvoices("paid", 1, 50)
}
