/*
 * Deletes a recurring task by key through the view model's API.
 */
package app.tasks3

internal suspend fun deleteTask(
    repository: TaskFormViewModel2,
    key: String
) = repository.api.deleteRecurringTask(key)
