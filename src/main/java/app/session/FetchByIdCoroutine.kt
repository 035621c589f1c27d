/*
 * Sends a password reset request built from the stored id each time the object is invoked.
 */
package app.session

import app.model.PasswordResetRequest

internal class FetchByIdCoroutine(
    private val repo: SessionAuthRepository,
    private val id: String,
) : suspend () -> retrofit2.Response<app.model.MessageResponse> {

    override suspend fun invoke() = repo.authApi.resetPassword(PasswordResetRequest(id))
}
