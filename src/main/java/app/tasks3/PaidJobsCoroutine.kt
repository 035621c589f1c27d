/*
 * Suspend call that fetches a page from the invoice view model's directInvoicesApi through
 * AppContextHolder.fetchPage, passing "paid" and 50.
 */
package app.tasks3

import app.context.AppContextHolder

class PaidJobsCoroutine(
    private val service: InvoiceViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        AppContextHolder.fetchPage(service.directInvoicesApi, "paid", 50)
}
