/*
 * Fetches a feed page with onIntercept as its third argument, appends only posts whose ids aren't
 * already listed, and stores the page's nextCursor. The current filter picks the category and the
 * boolean flags sent to FeedRequests.fetchFeed. savedPosterId must still match the view model's
 * requestId when the response arrives, or the page is dropped. isLoadingMore is cleared on every
 * exit path.
 */
package app.post

import feed.FeedRequests
import kotlinx.coroutines.CoroutineScope
import app.model.CommunityFeedResponse
import app.model.CommunityPost

class SyncItemsCoroutine(
    val viewModelScope: FeedViewModel,
    val onIntercept: String,
    val savedPosterId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModelScope
        try {
            try {
                val filter = viewModel.filter.value
                // A category is sent only under FeedFilter.All; any other filter sends null.
                val category = if (filter == FeedFilter.All) viewModel.selectedCategory.value else null
                val response = FeedRequests.fetchFeed(
                    viewModel.api,
                    category,
                    onIntercept,
                    20,
                    filter == FeedFilter.Saved,
                    filter == FeedFilter.Drafts,
                    filter == FeedFilter.Events,
                    13
                )
                // A null page returns without touching posts, nextCursor or errorMessage, though
                // finally still clears isLoadingMore.
                val page = response.data as CommunityFeedResponse? ?: return
                // A newer request has taken over; drop this page
                if (savedPosterId != viewModel.requestId) {
                    return
                }
                val knownIds = HashSet<Any?>()
                for (post in viewModel.posts.value) {
                    knownIds.add(post.id)
                }
                val newPosts = ArrayList<CommunityPost>()
                for (post in page.posts) {
                    if (!knownIds.contains(post.id)) {
                        newPosts.add(post)
                    }
                }
                // Example: existing ids 1 and 2 with a page of 2 and 3 append only 3, giving 1, 2,
                // 3.
                viewModel.posts.value = viewModel.posts.value + newPosts
                viewModel.nextCursor = page.nextCursor
            } catch (e: Exception) {
                viewModel.errorMessage.value = e.message
            }
        } finally {
            viewModel.isLoadingMore.value = false
        }
    }
}
