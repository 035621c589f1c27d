/*
 * Runs LoadHelpersCoroutine inside ApiErrorMapper.safeCall, so the caller receives its outcome as
 * a Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

internal suspend fun draftSaveCoroutine(store: AgreementsViewModel2): Result<TaskListDraftEnvelope> {
    return ApiErrorMapper.safeCall { app.tasks3.LoadHelpersCoroutine() }
}
