/*
 * Fills a LazyListScope for one friends tab, chosen by kind, with rows rendered by
 * FriendListItems. Search results and friends each become a single items block. The requests tab
 * builds two sections, incoming then outgoing, and each has a header followed by either its rows
 * or an empty placeholder. Item keys and content types come from ItemSelectorLambda over the same
 * list that the rows index into.
 */
package app.friends

import androidx.compose.foundation.lazy.LazyListScope
import app.post.ItemSelectorLambda

// Content of the friends screen lists; kind 0 = search results, 1 = friends, otherwise requests.
class FriendsListContent(
    private val kind: Int,
    private val state: FriendsScreenState,
    private val viewModel: FriendsViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        when (kind) {
            0 -> {
                val results = state.searchResults
                lazyListScope.items(
                    count = results.size,
                    key = ItemSelectorLambda(15, results),
                    contentType = ItemSelectorLambda(16, results)
                ) { index ->
                    FriendListItems(0, results, viewModel, index)
                }
            }

            1 -> {
                val friends = state.friends.friends
                lazyListScope.items(
                    count = friends.size,
                    key = ItemSelectorLambda(17, friends),
                    contentType = ItemSelectorLambda(18, friends)
                ) { index ->
                    FriendListItems(1, friends, viewModel, index)
                }
            }

            else -> {
                // The header index, 0 here and 1 below, selects the section; items are emitted in
                // this order, so incoming always appears above outgoing.
                lazyListScope.item { RequestsSectionHeader(state, 0) }
                val requests = state.requests
                if (requests.incoming.isEmpty()) {
                    // An empty list still yields one placeholder item, so the section never
                    // shrinks to just its header.
                    lazyListScope.item { IncomingEmptyPlaceholder() }
                } else {
                    val incoming = requests.incoming
                    // Incoming rows use FriendListItems kind 2 and outgoing rows kind 3, which
                    // FriendListItems turns into the true and false request flag.
                    lazyListScope.items(
                        count = incoming.size,
                        key = ItemSelectorLambda(19, incoming),
                        contentType = ItemSelectorLambda(20, incoming)
                    ) { index ->
                        FriendListItems(2, incoming, viewModel, index)
                    }
                }
                lazyListScope.item { RequestsSectionHeader(state, 1) }
                if (requests.outgoing.isEmpty()) {
                    lazyListScope.item { OutgoingEmptyPlaceholder() }
                } else {
                    val outgoing = requests.outgoing
                    lazyListScope.items(
                        count = outgoing.size,
                        key = ItemSelectorLambda(21, outgoing),
                        contentType = ItemSelectorLambda(22, outgoing)
                    ) { index ->
                        FriendListItems(3, outgoing, viewModel, index)
                    }
                }
            }
        }
    }
}
