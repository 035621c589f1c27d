/*
 * Turns a post action into a coroutine on viewModel's viewModelScope, so the work is cancelled
 * when the ViewModel is cleared. The variant picks ReactionToggler, PostActionCoroutine or, for
 * any other value, ReportPostCoroutine with reason "spam".
 */
package app.post

import androidx.lifecycle.viewModelScope
import app.model.CommunityPost
import kotlinx.coroutines.launch

/**
 * Launches a [ReportsViewModel] coroutine for the post; the last variant passes the reason "spam".
 */
internal class ViewModelLaunchAction(
    private val viewModel: ReportsViewModel,
    private val onResult: CommunityPost,
    private val variant: Int
) : Function0<Unit> {
    /**
     * Each call launches a new coroutine, so two taps run the work twice.
     */
    override fun invoke(): Unit {
        when (variant) {
            0 -> {
                val post = onResult
                viewModel.viewModelScope.launch(block = ReactionToggler(viewModel, null, post))
            }

            1 -> {
                val post = onResult
                viewModel.viewModelScope.launch(block = PostActionCoroutine(viewModel, null, post))
            }

            else -> {
                val post = onResult
                viewModel.viewModelScope.launch(block = ReportPostCoroutine(viewModel, null, "spam", post))
            }
        }
    }
}
