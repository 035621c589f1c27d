/*
 * Fetches matching tasks through the view model's tasksApi, so load must be called from a
 * coroutine.
 */
package app.helpers

class DataLoader(private val source: TasksViewModel) {
    suspend fun load() = source.tasksApi.listMatchingTasks()
}
