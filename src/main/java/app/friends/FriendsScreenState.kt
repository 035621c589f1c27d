/*
 * Carries everything the friends screen draws: the chosen tab, friend and request lists, search
 * input and results, loading and error flags, and a pending snackbar message.
 */
package app.friends

import app.model.FriendListEnvelope
import app.model.FriendRequestsEnvelope

data class FriendsScreenState(
    val tab: FriendsTab,
    val familyOnly: Boolean,
    val friends: FriendListEnvelope,
    val requests: FriendRequestsEnvelope,
    val searchQuery: String,
    val searchResults: List<SearchUser>,
    val isLoading: Boolean,
    val isInitialLoading: Boolean,
    val initialError: String?,
    val snackbarMessage: String?,
)
