/*
 * Sends a friend request to one user. If that user's search result still shows status "unknown" or
 * "loading", it refuses and shows a message instead. On success it marks that result
 * "pending_outgoing" with the returned request id, shows a confirmation and reloads the request
 * list. Any failure becomes a snackbar message.
 */
package app.friends

import app.context.AppContextHolder

internal class SendFriendRequest(
    private val viewModel: FriendsViewModel,
    private val userId: String,
) {
    suspend fun run() {
        // If the user is not in the current results, target is null; the status check is then
        // false and the request still goes out.
        val target = viewModel.mutableState.value.searchResults.firstOrNull { it.id == userId }
        if (target?.status == "unknown" || target?.status == "loading") {
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                snackbarMessage = AppContextHolder.appContext?.let { context ->
                    runCatching { context.getString(R.string.status_lookup_failed) }.getOrNull()
                } ?: "Couldn't check this person's status. Please try again.",
            )
            return
        }

        try {
            val requestId = viewModel.repository.sendRequest(userId, null)
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                searchResults = viewModel.mutableState.value.searchResults.map {
                    // Only the result with the matching id changes; it is mapped over the state as
                    // read at this point, not the list read above.
                    if (it.id == userId) it.copy(status = "pending_outgoing", requestId = requestId) else it
                },
                snackbarMessage = AppContextHolder.appContext?.let { context ->
                    runCatching { context.getString(R.string.request_sent) }.getOrNull()
                } ?: "Request sent",
            )
            // The request list is reloaded so that it includes the new outgoing request.
            viewModel.loadRequests()
        } catch (error: Throwable) {
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                snackbarMessage = error.message ?: AppContextHolder.appContext?.let { context ->
                    runCatching { context.getString(R.string.something_went_wrong) }.getOrNull()
                } ?: "Something went wrong",
            )
        }
    }
}
