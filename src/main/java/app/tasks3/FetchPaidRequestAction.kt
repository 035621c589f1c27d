package app.tasks3

import app.context.AppContextHolder

class FetchPaidRequestAction(private val owner: TasksViewModel3) {
    /**
     * Passes "paid" and 50 to fetchInvoices. Exceptions are not caught here.
     */
    suspend operator fun invoke() = AppContextHolder.fetchInvoices(owner.directInvoicesApi, "paid", 50)
}
