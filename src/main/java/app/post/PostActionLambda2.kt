/*
 * Callable that launches one of two suspend calls in the ScreenViewModel's scope: kind 0 runs
 * viewAlertsSimplePage, any other kind runs remindOrganizerSuccess with "spam" and a null second
 * argument.
 */
package app.post

import androidx.lifecycle.viewModelScope
import app.model.CommunityPost
import kotlinx.coroutines.launch

class PostActionLambda2(
    private val viewModel: ScreenViewModel,
    private val post: CommunityPost,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch { viewAlertsSimplePage(viewModel, post) }
            else -> viewModel.viewModelScope.launch { remindOrganizerSuccess(viewModel, null, "spam", post) }
        }
    }
}
