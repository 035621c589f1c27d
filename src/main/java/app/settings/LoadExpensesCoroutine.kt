/*
 * Loads the expense screen's data: it sets busy and clears the error, then awaits the expense
 * list, summary and categories requests. It then writes each success into its own view model state
 * and each failure message into errorState.
 */
package app.settings

import app.context.AppContextHolder
import app.network.ApiErrorMapper.safeCall
import ca.telbetec.mobile.R

class LoadExpensesCoroutine(
    private val viewModel: ExpenseViewModel
) {
    suspend operator fun invoke() {
        viewModel.isBusyState.value = true
        viewModel.errorState.value = null

        // All three requests run first; their results are applied afterwards.
        val expensesResult = safeCall { viewModel.api.getExpenses(100, 0, null, null, null, null, null, null) }
        val summaryResult = safeCall { viewModel.api.getExpenseSummary(null, null) }
        val currenciesResult = safeCall { viewModel.api.getCategories() }

        expensesResult.onSuccess { response ->
            viewModel.payoutsState.value = response.expenses
        }
        expensesResult.onFailure {
            val msg = it.message ?: AppContextHolder.appContext?.let { ctx ->
                try { ctx.getString(R.string.failed_to_load_expenses) } catch (e: Throwable) { null }
            } ?: "Failed to load expenses"
            viewModel.errorState.value = msg
        }

        summaryResult.onSuccess { summary ->
            viewModel.selectedCodeState.value = summary
        }
        // The summary failure is applied after the expenses failure, so when both fail errorState
        // ends with the summary's text.
        summaryResult.onFailure {
            val msg = it.message ?: AppContextHolder.appContext?.let { ctx ->
                try { ctx.getString(R.string.failed_to_load_expenses) } catch (e: Throwable) { null }
            } ?: "Failed to load expense summary"
            viewModel.errorState.value = msg
        }

        // Categories have no failure branch: a failed request leaves currenciesState unchanged and
        // sets no error.
        currenciesResult.onSuccess { response ->
            viewModel.currenciesState.value = response.categories
        }

        // Busy clears only after all three results are applied.
        viewModel.isBusyState.value = false
    }
}
