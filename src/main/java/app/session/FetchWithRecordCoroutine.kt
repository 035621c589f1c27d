/*
 * Disables two-factor authentication by sending both stored strings, in constructor order, as a
 * TwoFactorProofRequest on invoke.
 */
package app.session

import app.model.TwoFactorProofRequest

internal class FetchWithRecordCoroutine(
    private val repo: SessionAuthRepository,
    private val firstArg: String,
    private val secondArg: String,
) : suspend () -> retrofit2.Response<app.model.MutationStatus> {

    override suspend fun invoke() = repo.authApi.disableTwoFactor(TwoFactorProofRequest(firstArg, secondArg))
}
