/*
 * Click handler for a recurring task row: kind 0 launches offerRequest for the row id, and any
 * other kind launches deleteRecurringTask.
 */
package app.tasks3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class TaskItemAction(
    private val kind: Int,
    private val viewModel: TaskFormViewModel2,
    private val item: RecurringTaskRow
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                // Both calls run in viewModelScope, so they continue after the click returns and
                // are cancelled only when the view model is cleared.
                val id = item.rowId
                viewModel.viewModelScope.launch { viewModel.offerRequest(id) }
            }
            else -> {
                val id = item.rowId
                viewModel.viewModelScope.launch { viewModel.deleteRecurringTask(id) }
            }
        }
    }
}
