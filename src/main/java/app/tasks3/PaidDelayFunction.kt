/*
 * Returns AppContextHolder.fetchInvoices called with the owner's directInvoicesApi, "paid" and 50.
 */
package app.tasks3

import app.context.AppContextHolder

class PaidDelayFunction(
    private val owner: TasksViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        AppContextHolder.fetchInvoices(
            owner.directInvoicesApi,
            "paid", 50,
        )
}
