/*
 * Loads items through the feed view model's api and publishes them into its items state, or puts
 * the exception message into errorMessage on failure.
 */
package app.post

import kotlinx.coroutines.CoroutineScope
import model.ItemListResponse

class LoadListCoroutine(val viewModelScope: FeedViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModelScope
        try {
            val response = viewModel.api.fetchItems(null, 24, 8)
            val items = (response.data as ItemListResponse?)?.items
            // A null body or item list leaves the previous items in place.
            if (items != null) {
                viewModel.items.value = items
            }
        } catch (e: Exception) {
            viewModel.errorMessage.value = e.message
        }
    }
}
