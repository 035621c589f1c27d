/*
 * Passes the category, group and tag names to SendRatingCoroutine along with the task detail view
 * model. The call runs inside ApiErrorMapper.safeCall, so the caller gets its outcome as a Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

internal suspend fun saveCategoryCoroutine(
    service: TaskDetailViewModel2,
    categoryName: String,
    groupName: String,
    tagName: String,
): Result<TaskListEntriesEnvelope> {
    return ApiErrorMapper.safeCall {
        SendRatingCoroutine(
            service = service,
            categoryName = categoryName,
            groupName = groupName,
            tagName = tagName,
        )
    }
}
