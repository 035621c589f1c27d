/*
 * Runs a post search and publishes the result to the view model. Errors are cleared first, and a
 * response without data yields an empty list. loadingState and searchFlow are set after both
 * success and failure.
 */
package app.post

import app.context.AppContextHolder
import kotlin.coroutines.cancellation.CancellationException

internal class SearchPostsCoroutine(
    private val viewModel: PostSearchViewModel,
    private val query: String
) { suspend operator fun invoke() {
        viewModel.errorState.value = null
        try {
            val response = viewModel.api.searchPosts(query, null, null, null, null, 30)
            val posts = response.data?.posts ?: emptyList()
            viewModel.posts.value = posts
        } catch (e: CancellationException) {
            // Rethrown so that cancellation ends the coroutine before loading or search state is
            // touched.
            throw e
        } catch (e: Exception) {
            // The message is the exception's own message, then the resource string, then "Search
            // failed". The posts keep their previous value.
            viewModel.errorState.value =
                e.message ?: (AppContextHolder.context?.let { runCatching { it.getString(R.string.search_failed) }.getOrNull() } ?: "Search failed")
        }
        viewModel.loadingState.value = false
        viewModel.searchFlow.value = true
    }
}
