/*
 * When invoked, sends the stored current and new passwords as a change-password request through
 * the cache's users API, without ApiErrorMapper wrapping.
 */
package app.session

import app.model.ChangePasswordRequest

class RegisterPushTokenLambda(
    private val cache: UserCache,
    private val currentPassword: String,
    private val newPassword: String,
) {
    suspend operator fun invoke() =
        cache.usersApi.changePassword(
            ChangePasswordRequest(
                currentPassword = currentPassword,
                newPassword = newPassword
            )
        )
}
