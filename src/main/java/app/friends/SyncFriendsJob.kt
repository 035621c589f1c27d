package app.friends

import kotlinx.coroutines.flow.filter
internal suspend fun FriendsViewModel.syncFriendsJob() {
    // Every event reloads both lists, friends first, then requests.
    socket.events.filter { it.type.startsWith("friend") }.collect {
        refreshFriends()
        loadRequests()
    }
}
