/*
 * Calls two-factor verification, sending the stored strings in constructor order as a
 * TwoFactorVerifyRequest whenever this object is invoked.
 */
package app.session

import app.model.TwoFactorVerifyRequest

internal class FetchTokenCoroutine(
    private val repo: SessionAuthRepository,
    private val firstArg: String,
    private val secondArg: String,
) : suspend () -> retrofit2.Response<app.model.MutationStatus> {

    override suspend fun invoke() = repo.authApi.verifyTwoFactor(TwoFactorVerifyRequest(firstArg, secondArg))
}
