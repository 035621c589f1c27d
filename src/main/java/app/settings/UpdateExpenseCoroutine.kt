/*
 * Forwards one expense update to the view model's api and returns its result; without safeCall,
 * thrown errors reach the caller.
 */
package app.settings

import ca.telbetec.mobile.network.ExpenseUpdateRequest

class UpdateExpenseCoroutine(
    private val viewModel: PayoutViewModel,
    private val expenseId: String,
    private val expenseRequest: ExpenseUpdateRequest
) {
    suspend operator fun invoke() = viewModel.api.updateExpense(expenseId, expenseRequest)
}
