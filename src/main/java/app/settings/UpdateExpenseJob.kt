/*
 * Sends the update through ApiErrorMapper.safeCall and handles the outcome with onSuccess and
 * onFailure, each of which ends by calling onResult.
 */
package app.settings

import ca.telbetec.mobile.network.ExpenseUpdateRequest
import app.network.ApiErrorMapper
import app.context.AppContextHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Updates a single expense and reloads the view model on success. Reports the
 * outcome via [onResult]: null on success, otherwise the error message.
 */
internal class UpdateExpenseJob(
    private val viewModel: ExpenseViewModel,
    private val expenseId: String,
    private val request: ExpenseUpdateRequest,
    private val onResult: (String?) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ApiErrorMapper.safeCall {
            viewModel.api.updateExpense(expenseId, request)
        }.onSuccess {
            // The message is set and a reload launched before onResult, so the caller hears back
            // while that reload may still be running.
            viewModel.messageState.value =
                AppContextHolder.context?.let { runCatching { it.getString(R.string.settings_expense_updated) }.getOrNull() }
                    ?: "Expense updated"
            viewModel.refresh()
            onResult(null)
        }.onFailure { throwable: Throwable ->
            val errorMsg = throwable.message
                ?: AppContextHolder.context?.let { context ->
                    runCatching { context.getString(R.string.settings_expense_update_failed) }.getOrNull()
                }
                ?: "Failed to update expense"
            onResult(errorMsg)
        }
    }
}
