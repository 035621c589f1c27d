/*
 * Runs loadClosedStatusCoroutine inside ApiErrorMapper.safeCall, so the closed-task list comes
 * back as a Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

internal suspend fun refreshListCoroutine(repository: InvoiceViewModel): Result<Any> {
    return ApiErrorMapper.safeCall { loadClosedStatusCoroutine(repository) }
}
