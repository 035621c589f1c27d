/*
 * Zero-argument menu handler for one post. Id 0 launches PostMenuCoroutine and any other id
 * launches PostExtraMenuCoroutine, both in viewModelScope, so invoke returns before the work
 * finishes.
 */
package app.post

import androidx.lifecycle.viewModelScope
import app.model.CommunityPost
import kotlinx.coroutines.launch

internal class PostMenuAction(
    private val viewModel: BadgesEnvelopeCompanion,
    private val post: CommunityPost,
    private val id: Int
) : Function0<Unit> { override fun invoke() {
        when (id) {
            0 -> viewModel.viewModelScope.launch { PostMenuCoroutine(viewModel, post)() }
            else -> viewModel.viewModelScope.launch { PostExtraMenuCoroutine(viewModel, post)() }
        }
    }
}
