/*
 * Calls the tasks API's repostTask for the view model's current taskId and returns the response.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.TaskIdResponse

public class FetchCurrentLambda(private val viewModel: TaskDetailViewModel2) {
    public suspend fun fetch(): ApiResponse<TaskIdResponse> {
        return viewModel.tasksApi.repostTask(viewModel.taskId)
    }
}
