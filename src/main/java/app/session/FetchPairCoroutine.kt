/*
 * Logs in by packing the two stored strings, in constructor order, into a LoginRequest on each
 * invoke.
 */
package app.session

import app.model.LoginRequest

internal class FetchPairCoroutine(
    private val repo: SessionAuthRepository,
    private val firstArg: String,
    private val secondArg: String,
) : suspend () -> retrofit2.Response<app.model.AuthResponse> {

    override suspend fun invoke() = repo.authApi.login(LoginRequest(firstArg, secondArg))
}
