/*
 * Creates one expense through safeCall and reports back through onResult. On success it posts a
 * localized confirmation to messageState, refreshes the view model and passes null; on failure it
 * passes an error text instead.
 */
package app.settings

import app.context.AppContextHolder
import app.model.ExpenseCreateRequest
import app.network.ApiErrorMapper.safeCall
import ca.telbetec.mobile.R

class AddExpenseLauncher(
    private val viewModel: ExpenseViewModel,
    private val expenseRequest: ExpenseCreateRequest,
    private val onResult: (error: String?) -> Unit
) {
    suspend operator fun invoke() {
        val result = safeCall { viewModel.api.createExpense(expenseRequest) }
        result.onSuccess {
            viewModel.messageState.value = AppContextHolder.appContext?.let { ctx ->
                try { ctx.getString(R.string.expense_added) } catch (e: Throwable) { null }
            } ?: "Expense added"
            viewModel.refresh()
            onResult(null)
        }
        // The exception's message wins. The string resource comes next, then fixed English text,
        // which is also used when no app context is held or the lookup throws.
        result.onFailure { err ->
            val msg = err.message ?: AppContextHolder.appContext?.let { ctx ->
                try { ctx.getString(R.string.failed_to_add_expense) } catch (e: Throwable) { null }
            } ?: "Failed to add expense"
            onResult(msg)
        }
    }
}
