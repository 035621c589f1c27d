package app.post

/** Background pass that reloads the first page and puts it ahead of the items already shown. */
internal class PostListPruner(
    private val viewModel: FeedViewModel,
    private val requestId: Int
) {
    /** Failures are ignored. */
    suspend fun prune() {
        val filter = viewModel.filterState.value
        val response =
            try {
                viewModel.api.getPosts(
                    userId = viewModel.selectedUserState.value.takeIf { filter == CommunityFeedFilter.All },
                    limit = 20,
                    saved = filter == CommunityFeedFilter.Saved,
                    drafts = filter == CommunityFeedFilter.Drafts,
                    events = filter == CommunityFeedFilter.Events
                )
            } catch (e: Exception) {
                return
            }
        // No data: keep the list as it is.
        val data = response.data ?: return
        val expected = data.posts
        // If pageNumber moved on while the request was in flight, the result belongs to an older
        // page and is dropped.
        if (requestId != viewModel.pageNumber) return
        try {
            val expectedIds = expected.mapTo(hashSetOf()) { it.id }
            val current = viewModel.itemsState.value
            // Fresh items go first and older items with the same id are dropped, so nothing shows
            // twice. Example: current [A, B, C], fresh [C, D] gives [C, D, A, B].
            val others = current.filter { it.id !in expectedIds }
            viewModel.itemsState.value = expected + others
            viewModel.cursor = data.nextCursor
        } catch (e: Exception) {
            // Ignored.
        }
    }
}
