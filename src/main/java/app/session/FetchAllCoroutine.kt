/*
 * Packages the repository's logout call as a no-argument suspend function.
 */
package app.session

internal class FetchAllCoroutine(
    private val repo: SessionAuthRepository,
) : suspend () -> retrofit2.Response<app.model.MutationStatus> {

    override suspend fun invoke() = repo.authApi.logout()
}
