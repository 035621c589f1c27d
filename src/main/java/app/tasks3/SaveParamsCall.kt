/*
 * Saves params for an agreement through saveParams, with ApiErrorMapper.safeCall turning the
 * outcome into a Result.
 */
package app.tasks3

import app.network.ApiErrorMapper

class SaveParamsCall(
    private val repository: AgreementViewModel,
    private val agreementId: String,
    private val params: Map<String, Any>,
) {
    suspend operator fun invoke(): Result<Any> =
        ApiErrorMapper.safeCall { saveParams(repository, agreementId, params) }
}
