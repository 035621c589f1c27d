/*
 * Passes req to owner.service.deleteExpense and returns its AuthResponse unchanged.
 */
package app.tasks3

suspend fun loadByIdCoroutine(owner: ExpenseApi, req: String): AuthResponse =
    owner.service.deleteExpense(req)
