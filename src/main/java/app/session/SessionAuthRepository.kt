/*
 * Wraps the auth API's login, registration, logout, password-reset and two-factor calls in
 * ApiErrorMapper so each returns a Result instead of throwing. Three calls also touch the session
 * manager. Login and registration reload the session on success. Logout first tries to unregister
 * the device push token, then signs out on the server, then clears the local session. The
 * remaining methods are single pass-through calls with no session side effects.
 */
package app.session

import app.api.AuthApi
import app.api.PushTokenApi
import app.errors.SessionExpiredException
import app.model.AuthSessionSummary
import app.model.LoginRequest
import app.model.LoginTwoFactorRequest
import app.model.PasswordResetRequest
import app.model.RegisterRequest
import app.model.TwoFactorProofRequest
import app.model.TwoFactorVerifyRequest
import app.network.ApiErrorMapper
import app.push.PushTokenProvider
import ca.telbetec.mobile.network.UnregisterPushTokenRequest
import net.valsarex.SessionManager

class SessionAuthRepository(
    internal val authApi: AuthApi,
    private val sessionManager: SessionManager,
    private val pushApi: PushTokenApi,
    private val pushTokenProvider: PushTokenProvider,
) {

    /**
     * Sign in with [email] and [password].
     */
    suspend fun signIn(email: String, password: String): Result<AuthSessionSummary> {
        val result =
            ApiErrorMapper.safeCall { authApi.login(LoginRequest(username = email, password = password)) }
        if (result.isSuccess) {
            // The session loads only when no second factor is required; a missing flag counts as
            // not required, so the session loads.
            if (result.getOrNull()?.twoFactorRequired != true) {
                sessionManager.loadSession()
            }
        }
        return result
    }

    /**
     * Register a new account with a [username] and [password].
     */
    suspend fun signUp(
        username: String,
        password: String,
    ): Result<AuthSessionSummary> {
        val result =
            ApiErrorMapper.safeCall {
                authApi.loginWithTwoFactor(LoginTwoFactorRequest(username, password))
            }
        // The session loads only if the response carries a userId, so a failure or a success
        // without an id leaves it untouched.
        if (result.getOrNull()?.userId != null) {
            sessionManager.loadSession()
        }
        return result
    }

    /**
     * Unregister the current push token, sign out on the server and clear the session.
     * A failure while unregistering the push token is ignored.
     *
     * @return the result of the logout call.
     */
    suspend fun unregisterPushToken(): Result<Unit> {
        // runCatching absorbs any error from fetching or unregistering the token, so the server
        // logout and session clear still run.
        runCatching {
            val token = pushTokenProvider.fetchToken()
            // A null or blank token means there is nothing to unregister, so the push call is
            // skipped.
            if (!token.isNullOrBlank()) {
                pushApi.unregisterPushToken(
                    UnregisterPushTokenRequest(
                        token = token,
                    ),
                )
            }
        }
        val result = ApiErrorMapper.safeCallUnit { authApi.logout() }
        // The session is cleared even when logout failed, while the returned result still reports
        // the server's outcome.
        sessionManager.clearSession()
        return result
    }

    suspend fun validateSession(request: RegisterRequest): Result<AuthSessionSummary> {
        val result =
            ApiErrorMapper.safeCall { authApi.register(request) }
        if (result.isSuccess) {
            sessionManager.loadSession()
            // A successful register call still becomes a SessionExpiredException failure if
            // loading the session leaves the user unauthenticated.
            if (!sessionManager.authState.isAuthenticated.value) {
                return Result.failure(SessionExpiredException())
            }
        }
        return result
    }

    /**
     * Sends a password-reset request built from [id] and yields only success or failure, with no
     * data.
     */
    suspend fun getUser(id: String) = ApiErrorMapper.safeCallUnit { authApi.resetPassword(PasswordResetRequest(id)) }

    /**
     * Both strings go, in order, into a TwoFactorProofRequest sent to the disable-two-factor
     * endpoint.
     */
    suspend fun updateProfile(
        first: String,
        second: String,
    ) = ApiErrorMapper.safeCall { authApi.disableTwoFactor(TwoFactorProofRequest(first, second)) }

    /**
     * Same proof request shape as above, but sent to the endpoint that regenerates recovery codes.
     */
    suspend fun changePassword(
        first: String,
        second: String,
    ) = ApiErrorMapper.safeCall { authApi.regenerateRecoveryCodes(TwoFactorProofRequest(first, second)) }

    /**
     * Starts two-factor setup on the server; no local state changes.
     */
    suspend fun clearCache() = ApiErrorMapper.safeCall { authApi.setupTwoFactor() }

    /**
     * Reads the two-factor status from the server without consulting the session manager.
     */
    suspend fun syncSession() = ApiErrorMapper.safeCall { authApi.getTwoFactorStatus() }

    /**
     * inviteCode and password are passed positionally into TwoFactorVerifyRequest for two-factor
     * verification.
     */
    suspend fun searchUsers(
        inviteCode: String,
        password: String,
    ) = ApiErrorMapper.safeCall { authApi.verifyTwoFactor(TwoFactorVerifyRequest(inviteCode, password)) }
}
