/*
 * Deletes a task through a wrapped call, then either drops that id from the reviews list or shows
 * the error message.
 */
package app.tasks3

import app.network.ApiErrorMapper

private suspend fun removeTask(
    repository: TaskViewModel,
    taskId: String
) {
    val result = ApiErrorMapper.safeCall { deleteTask(repository, taskId) }
    if (result.isSuccess) {
        val updated = repository.reviews.value.filterNot { it.id == taskId }
        repository.reviews.value = updated
    }
    result.exceptionOrNull()?.let { repository.errorMessage.value = it.message }
}
