/*
 * Suspend callable that passes its key to the service api's delete.
 */
package app.tasks3

import app.tasks3.OffersViewModel

class FetchSuspendLambda2(
    private val service: OffersViewModel,
    private val key: String,
) {
    suspend operator fun invoke() = service.api.delete(key)
}
