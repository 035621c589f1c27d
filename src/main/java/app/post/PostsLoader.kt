package app.post

import app.context.AppContextHolder

/** Loads the posts for a tag into the screen's list, tracking the loading and error state. */
internal class PostsLoader(
    private val viewModel: ScreenViewModel,
    private val tag: String
) {
    suspend fun load() {
        viewModel.loadingFlow.value = true
        viewModel.errorFlow.value = null
        try {
            // A response with no data clears the list rather than keeping the old items.
            viewModel.itemsFlow.value =
                viewModel.api.getTaggedPosts(tag, null, 30).data?.posts.orEmpty()
        } catch (e: Exception) {
            // The exception message comes first, then the string resource, then a literal if no
            // context is available.
            viewModel.errorFlow.value = e.message ?: runCatching {
                AppContextHolder.context?.getString(R.string.failed_generic)
            }.getOrNull() ?: "Failed to load posts"
        }
        viewModel.loadingFlow.value = false
    }
}
