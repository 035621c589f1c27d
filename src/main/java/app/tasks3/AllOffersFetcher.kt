/*
 * Fetches the task list by calling repository.tasksApi.listMyTasks with filter "all".
 */
package app.tasks3

class AllOffersFetcher(
    private val repository: MyTasksViewModel,
) {
    suspend operator fun invoke(): List<TaskDto> = repository.tasksApi.listMyTasks(filter = "all")
}
