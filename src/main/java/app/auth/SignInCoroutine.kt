/*
 * Signs in with the captured input, then publishes the outcome into the view model's flows: a
 * display name, the auth result, and any non-blank access and refresh tokens. On failure the error
 * flow gets an empty string and the auth result is cleared.
 */
package app.auth

import app.util.runSuspendCatching
import kotlinx.coroutines.CoroutineScope

internal class SignInCoroutine(
    private val viewModel: AuthViewModel,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The input is the last fallback, so displayName is never null after a success.
        var displayName = password
        viewModel._errorFlow.value = null
        val result = runSuspendCatching {
            viewModel.authRepository.signInWithEmail(password)
        }
        result.onSuccess { session ->
            val accessToken = session.accessToken
            // Prefer the profile's display name, then the account name, then the token field, then the input.
            displayName = session.profile?.displayName ?: session.name ?: accessToken ?: displayName
            viewModel._errorFlow.value = displayName
            viewModel._authResultFlow.value = session.authResult
            // Null or blank tokens are ignored, which leaves any previously published token in
            // place.
            accessToken?.takeUnless { it.isBlank() }?.let { viewModel._authEvents.value = it }
            session.refreshToken?.takeUnless { it.isBlank() }?.let { viewModel._refreshToken.value = it }
            val id = session.id
            if (id != null && !id.isBlank()) {
                viewModel._errorFlow.value = displayName
            }
        }.onFailure {
            viewModel._errorFlow.value = ""
            viewModel._authResultFlow.value = null
        }
    }
}
