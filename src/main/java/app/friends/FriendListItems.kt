package app.friends

import androidx.compose.runtime.Composable
import app.components.FriendEntry
import app.components.FriendRequestEntry
import app.components.SearchResultEntry
import app.model.FriendRequestRow
import app.model.FriendRow

// Row of one of the friends screen lists; kind 0 = search results, 1 = friends,
// 2 = incoming requests, otherwise outgoing requests.
@Composable
fun FriendListItems(kind: Int, items: List<*>, viewModel: FriendsViewModel, index: Int) {
    // items is untyped, and each kind casts to its own row type. A kind paired with the wrong list
    // throws ClassCastException.
    when (kind) {
        0 -> SearchResultEntry(items[index] as FriendSearchResult, viewModel)
        1 -> FriendEntry(items[index] as FriendRow, viewModel)
        2 -> FriendRequestEntry(items[index] as FriendRequestRow, viewModel, true)
        else -> FriendRequestEntry(items[index] as FriendRequestRow, viewModel, false)
    }
}
