/*
 * Runs one user search for FriendsViewModel. It fetches up to 20 matches, publishes them with
 * status "loading", then looks up each result's friend status in parallel. Each stage compares
 * searchId with viewModel.searchVersion, so a search that has been superseded writes no results or
 * errors.
 */
package app.friends

import app.context.AppContextHolder
import app.model.UsersEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex

internal class SearchUsers(
    private val viewModel: FriendsViewModel,
    private val query: String,
    private val searchId: Long,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = true)
            // 20 is the maximum number of users requested.
            val response = viewModel.usersApi.searchUsers(query, 20)
            val users = response.data ?: UsersEnvelope()
            // A newer search has started; drop these results.
            if (searchId != viewModel.searchVersion.get()) return
            // Users without an id are dropped, so the list can be shorter than the response.
            val results = users.users.mapNotNull { user ->
                user.id?.let { SearchUser(id = it, displayName = user.displayName, username = user.username, photoUrl = user.photoUrl, status = "loading", requestId = null) }
            }

            // Results are shown before any status lookup finishes, which is why each one starts as
            // "loading".
            viewModel.mutableState.value = viewModel.mutableState.value.copy(searchResults = results, isLoading = false)
            // Shared by the per-result status lookups.
            val resolvedGate = Mutex()
            // awaitAll rethrows the first failed lookup, which lands in the catch below.
            results.map { result -> scope.async { viewModel.updateFriendStatusJob(resolvedGate, result, searchId) } }.awaitAll()
        } catch (error: Throwable) {
            // A stale search's error is ignored, leaving isLoading and the message as the newer
            // search set them.
            if (searchId != viewModel.searchVersion.get()) return
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                isLoading = false,
                snackbarMessage = error.message ?: AppContextHolder.appContext?.let { context ->
                    runCatching { context.getString(R.string.something_went_wrong) }.getOrNull()
                } ?: "Something went wrong",
            )
        }
    }
}
