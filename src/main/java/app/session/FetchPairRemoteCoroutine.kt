/*
 * Performs the two-factor login call, passing both stored strings in constructor order inside a
 * LoginTwoFactorRequest each time it runs.
 */
package app.session

import app.model.LoginTwoFactorRequest

internal class FetchPairRemoteCoroutine(
    private val repo: SessionAuthRepository,
    private val firstArg: String,
    private val secondArg: String,
) : suspend () -> retrofit2.Response<app.model.AuthResponse> {

    override suspend fun invoke() = repo.authApi.loginWithTwoFactor(LoginTwoFactorRequest(firstArg, secondArg))
}
