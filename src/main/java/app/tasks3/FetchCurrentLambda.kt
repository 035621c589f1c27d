package app.tasks3

public class FetchCurrentLambda(private val viewModel: TaskDetailViewModel2) {
    /**
     * Reposts the task whose id the view model holds.
     */
    public suspend fun fetch(): Any {
        return viewModel.tasksApi.repostTask(id = viewModel.taskId)
    }
}
