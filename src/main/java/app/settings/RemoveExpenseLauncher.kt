/*
 * Deletes one expense by id through safeCall. On success it posts a confirmation, drops the item
 * locally and refreshes; on failure it posts the error text to the same messageState, with no
 * callback.
 */
package app.settings

import app.context.AppContextHolder
import app.network.ApiErrorMapper.safeCall
import ca.telbetec.mobile.R

class RemoveExpenseLauncher(
    private val viewModel: ExpenseViewModel,
    private val expenseId: String
) {
    suspend operator fun invoke() {
        val result = safeCall { viewModel.api.deleteExpense(expenseId) }
        result.onSuccess {
            viewModel.messageState.value = AppContextHolder.appContext?.let { ctx ->
                try { ctx.getString(R.string.expense_removed) } catch (e: Throwable) { null }
            } ?: "Expense removed"
            // Filtering by id updates the shown list at once, without waiting for refresh to bring
            // new data.
            viewModel.payoutsState.value = viewModel.payoutsState.value.filter { it.id != expenseId }
            viewModel.refresh()
        }
        result.onFailure { err ->
            val msg = err.message ?: AppContextHolder.appContext?.let { ctx ->
                try { ctx.getString(R.string.failed_to_remove) } catch (e: Throwable) { null }
            } ?: "Failed to remove"
            viewModel.messageState.value = msg
        }
    }
}
