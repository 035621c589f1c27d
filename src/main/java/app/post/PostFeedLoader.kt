/*
 * Loads one page of posts for FeedViewModel, with pageNumber as a request token: a refresh bumps
 * it and clears items and cursor, and a response is applied only if no newer refresh bumped it
 * since.
 */
package app.post

import app.data.FieldMatcher

class PostFeedLoader(
    private val owner: FeedViewModel,
) {
    suspend fun load(refresh: Boolean) {
        val requestId = if (refresh) owner.pageNumber + 1 else owner.pageNumber
        if (refresh) {
            owner.pageNumber = requestId
            owner.itemsState.value = emptyList()
            owner.cursor = null
        }
        val filter = owner.filterState.value
        val response = FieldMatcher.loadPosts(
            api = owner.api,
            authorId = if (filter == PayoutViewModel.All) owner.selectedUserState.value else null,
            cursor = owner.cursor,
            limit = 20,
            includeSaved = filter == PayoutViewModel.Saved,
            includeDrafts = filter == PayoutViewModel.Drafts,
            includeEvents = filter == PayoutViewModel.Events,
        ).data
        // A newer refresh started meanwhile; drop this result
        if (requestId != owner.pageNumber) return
        if (response == null) {
            owner.itemsState.value = if (refresh) emptyList() else owner.itemsState.value
            owner.cursor = null
        } else {
            val incoming = response.posts
            // A paged load appends, so 20 existing plus 20 incoming gives 40; a refresh replaces
            // the list with the incoming posts.
            owner.itemsState.value = if (refresh) incoming else owner.itemsState.value + incoming
            owner.cursor = response.nextCursor
        }
    }
}
