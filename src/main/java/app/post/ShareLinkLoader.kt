/*
 * Loads the current user and publishes the display name to successState, or the username when no
 * display name is set. A failed request or an unexpected response leaves the previous value in
 * place.
 */
package app.post

import app.model.CurrentUserResponse

internal class ShareLinkLoader(
    private val viewModel: PostSearchViewModel
) { suspend operator fun invoke() {
        val response = try {
            viewModel.usersApi.getCurrentUser()
        } catch (_: Exception) {
            return
        }
        try {
            val user = (response.data as CurrentUserResponse?)?.user
            // A null user yields null.
            viewModel.successState.value = if (user?.displayName != null) user.displayName else user?.username
        } catch (_: Exception) {
            // failures are ignored; the previous value stays
        }
    }
}
