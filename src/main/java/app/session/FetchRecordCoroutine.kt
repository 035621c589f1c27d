/*
 * Requests regenerated recovery codes, sending the two stored strings in constructor order as a
 * TwoFactorProofRequest on each invoke.
 */
package app.session

import app.model.TwoFactorProofRequest

internal class FetchRecordCoroutine(
    private val repo: SessionAuthRepository,
    private val firstArg: String,
    private val secondArg: String,
) : suspend () -> retrofit2.Response<app.model.RecoveryCodesResponse> {

    override suspend fun invoke() = repo.authApi.regenerateRecoveryCodes(TwoFactorProofRequest(firstArg, secondArg))
}
