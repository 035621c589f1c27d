/*
 * Runs FetchStatusAction inside ApiErrorMapper.safeCall and returns the wrapped result.
 */
package app.tasks3

import app.network.ApiErrorMapper

class FetchStatusWrapperAction(private val owner: QuickOffersViewModel) {
    suspend operator fun invoke() =
        ApiErrorMapper.safeCall { FetchStatusAction(owner)() }
}
