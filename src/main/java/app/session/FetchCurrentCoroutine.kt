/*
 * Fetches the two-factor status through the repository's auth API whenever invoked.
 */
package app.session

internal class FetchCurrentCoroutine(
    private val repo: SessionAuthRepository,
) : suspend () -> retrofit2.Response<app.model.TwoFactorStatusResponse> {

    override suspend fun invoke() = repo.authApi.getTwoFactorStatus()
}
