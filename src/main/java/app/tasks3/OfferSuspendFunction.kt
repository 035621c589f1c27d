/*
 * Picks FetchTaskCoroutine when label equals "helper_offer" and FetchSlotsCoroutine otherwise,
 * passing owner and level, and returns safeCall's Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

class OfferSuspendFunction(
    private val label: String,
    private val owner: AgreementViewModel,
    private val level: String,
) : suspend () -> kotlin.Result<Any?> {
    override suspend fun invoke(): kotlin.Result<Any?> =
        if (label == "helper_offer") ApiErrorMapper.safeCall(FetchTaskCoroutine(owner, level, null))
        else ApiErrorMapper.safeCall(FetchSlotsCoroutine(owner, level, null))
}
