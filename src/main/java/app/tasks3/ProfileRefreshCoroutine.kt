/*
 * Runs PaidJobsCoroutine inside ApiErrorMapper.safeCall and returns the timeline entries as a
 * Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

internal suspend fun profileRefreshCoroutine(repository: InvoiceViewModel): Result<List<TimelineEntryPayload>> {
    return ApiErrorMapper.safeCall { app.tasks3.PaidJobsCoroutine() }
}
