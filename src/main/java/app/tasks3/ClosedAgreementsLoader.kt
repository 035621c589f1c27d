/*
 * Runs ClosedAgreementsCoroutine through ApiErrorMapper.safeCall, turning its response into a
 * Result for the caller.
 */
package app.tasks3

import app.network.ApiErrorMapper

class ClosedAgreementsLoader(
    private val store: TasksViewModel3,
) {
    suspend fun run(): Result<Any?> {
        return ApiErrorMapper.safeCall { ClosedAgreementsCoroutine(this@ClosedAgreementsLoader.store).run() }
    }
}
