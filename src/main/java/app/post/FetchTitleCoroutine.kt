/*
 * Fetches the current user and sets the screen view model's title to the display name, or to the
 * username when the display name is null.
 */
package app.post

import kotlinx.coroutines.CoroutineScope
import app.model.UserEnvelope

class FetchTitleCoroutine(val viewModelScope: ScreenViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModelScope
        try {
            val response = viewModel.usersApi.getCurrentUser()
            val user = (response.data as UserEnvelope?)?.user
            // A null response body or user sets title to null rather than leaving it alone.
            viewModel.title.value = user?.displayName ?: user?.username
        } catch (e: Exception) {
            // A failed request leaves the title unchanged
        }
    }
}
