/*
 * Submits the given RegisterRequest unchanged to the repository's register endpoint whenever
 * invoked.
 */
package app.session

import app.model.RegisterRequest

internal class SaveRequestCoroutine(
    private val repo: SessionAuthRepository,
    private val request: RegisterRequest,
) : suspend () -> retrofit2.Response<app.model.AuthResponse> {

    override suspend fun invoke() = repo.authApi.register(request)
}
