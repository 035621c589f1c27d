/*
 * Returns the view model api's recurring-task list, requested with false.
 */
package app.tasks3

internal object AccountRefresher {
    suspend operator fun invoke(viewModel: TaskFormViewModel2) =
        viewModel.api.listRecurringTasks(false)
}
