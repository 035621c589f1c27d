/*
 * Sends an accept or decline for one friend request through the repository and then refreshes the
 * friend list; any thrown error is shown as a snackbar message.
 */
package app.friends

import app.context.AppContextHolder

internal class RespondToRequest(
    private val viewModel: FriendsViewModel,
    private val requestId: String,
    private val accept: Boolean,
) {
    suspend fun run() {
        try {
            viewModel.repository.updateFriend(requestId, accept)
            viewModel.refreshFriends()
        } catch (error: Throwable) {
            // The exception's message comes first, then the localized string, then the literal
            // text if there is no context or the lookup throws.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                snackbarMessage = error.message ?: AppContextHolder.appContext?.let { context ->
                    runCatching { context.getString(R.string.something_went_wrong) }.getOrNull()
                } ?: "Something went wrong",
            )
        }
    }
}
