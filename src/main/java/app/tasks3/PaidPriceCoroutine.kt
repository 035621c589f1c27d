/*
 * Lists invoices with status paid through AppContextHolder, using the store's directInvoicesApi.
 */
package app.tasks3

import app.context.AppContextHolder

internal suspend fun paidPriceCoroutine(store: AgreementsViewModel2): Any {
    return AppContextHolder.listInvoicesByStatus(store.directInvoicesApi, "paid", 100)
}
