/*
 * Submits the values map through saveValuesCoroutine inside ApiErrorMapper.safeCall, and returns
 * the outcome as a Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

internal suspend fun saveMapCoroutine(
    service: TaskDetailViewModel2,
    values: Map<String, String>,
): Result<Any> {
    return ApiErrorMapper.safeCall { saveValuesCoroutine(service, values) }
}
