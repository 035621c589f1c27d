/*
 * Calls paidPrice on the owner's agreements API through ApiErrorMapper.safeCall and returns a
 * Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

@Suppress("UNCHECKED_CAST")
internal class RefreshCoroutine2(
    private val owner: AgreementsViewModel2
) {
    suspend operator fun invoke(): Result<Any?> = ApiErrorMapper.safeCall {
        owner.myAgreementsApi.paidPrice()
    }


}
