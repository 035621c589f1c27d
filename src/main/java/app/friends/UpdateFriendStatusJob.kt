/*
 * Loads one search user's status under a shared mutex and patches only that user's entry in the
 * search results. Nothing changes if searchVersion no longer equals generation.
 */
package app.friends

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun FriendsViewModel.updateFriendStatusJob(statusMutex: Mutex, user: SearchUser, generation: Long) {
    // Any throw from loadStatus becomes null, so the entry shows status "unknown" with a null
    // requestId.
    val statusResult = statusMutex.withLock {
        runCatching {
            repository.loadStatus(user.id)
        }.getOrNull()
    }

    mutableState.update { current ->
        if (generation != searchVersion.get()) {
            current
        } else {
            current.copy(
                searchResults = current.searchResults.map { result ->
                    if (result.id == user.id) {
                        result.copy(
                            status = statusResult?.status ?: "unknown",
                            requestId = statusResult?.requestId
                        )
                    } else {
                        result
                    }
                }
            )
        }
    }
}
