/*
 * Runs two-factor setup through the repository's auth API, yielding a recovery-codes response.
 */
package app.session

internal class FetchListCoroutine(
    private val repo: SessionAuthRepository,
) : suspend () -> retrofit2.Response<app.model.RecoveryCodesResponse> {

    override suspend fun invoke() = repo.authApi.setupTwoFactor()
}
