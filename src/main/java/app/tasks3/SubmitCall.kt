/*
 * Refreshes the tasks view model's data, clearing both error states first and setting loading
 * around the refresh.
 */
package app.tasks3

class SubmitCall(
    private val viewModel: TasksViewModel3,
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        viewModel.activeTasksError.value = null
        viewModel.historyError.value = null
        viewModel.refreshData()
        viewModel.loading.value = false
    }
}
