/*
 * Routes a post's input callbacks to view-model coroutines. The constructor id picks the
 * coroutine, and launching in viewModelScope lets invoke return at once while the work ends with
 * the view model.
 */
package app.post

import androidx.lifecycle.viewModelScope
import app.model.CommunityPost
import kotlinx.coroutines.launch

internal class ActionCallback(
    private val viewModel: BadgesEnvelopeCompanion,
    private val post: CommunityPost,
    private val id: Int
) : Function1<Any?, Unit> { override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val text = p1 as String
                viewModel.viewModelScope.launch { PostTextCoroutine(viewModel, text, post)() }
            }
            1 -> {
                val text = p1 as String
                viewModel.viewModelScope.launch { PostExtraTextCoroutine(viewModel, text, post)() }
            }
            else -> {
                // Every id other than 0 and 1 expects a list, and a value of the wrong type throws
                // before anything is launched.
                val list = p1 as List<*>
                viewModel.viewModelScope.launch { PostAttachmentsCoroutine(viewModel, post, list)() }
            }
        }
    }
}
