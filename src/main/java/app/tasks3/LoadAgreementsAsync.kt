/*
 * Runs the incoming offers load inside ApiErrorMapper.safeCall and returns its outcome as a
 * Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

class LoadAgreementsAsync(
    private val owner: QuickOffersViewModel,
) {
    suspend operator fun invoke(): Result<Any> =
        ApiErrorMapper.safeCall { LoadAgreementsCall(owner).invoke() }
}
