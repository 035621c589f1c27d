/*
 * Refreshes friends and requests on every socket friend event until collection stops.
 */
package app.friends

internal suspend fun FriendsViewModel.syncFriendsJob() {
    socket.friendEvents.collect {
        refreshFriends()
        loadRequests()
    }
}
