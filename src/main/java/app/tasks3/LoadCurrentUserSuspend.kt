/*
 * Wraps the user request for id in safeCall and returns its Result.
 */
package app.tasks3

import app.network.ApiErrorMapper.safeCall

suspend fun LoadCurrentUserSuspend(
    viewModel: TaskDetailViewModel2,
    id: String
): Result<*> {
    val result = safeCall { RequestDataLambda(viewModel, id)() }
    return result
}
