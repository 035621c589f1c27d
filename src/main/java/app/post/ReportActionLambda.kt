/*
 * Routes one UI callback to one of three jobs in the view model's scope, chosen by variant. Each
 * job gets the post, tag and callback argument.
 */
package app.post

import androidx.lifecycle.viewModelScope
import app.model.CommunityPost
import kotlinx.coroutines.launch

class ReportActionLambda(
    val viewModel: FeedViewModel,
    val tag: String,
    val post: CommunityPost,
    val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Variants 0 and 1 need a String argument and any other value a List. A mismatch throws
        // ClassCastException.
        when (variant) {
            0 -> {
                val text = p1 as String
                viewModel.viewModelScope.launch(block = PostTextUpdateJob(post, text, viewModel, tag))
            }
            1 -> {
                val text = p1 as String
                viewModel.viewModelScope.launch(block = PostTextSubmitJob(post, text, viewModel, tag))
            }
            else -> {
                val list = p1 as List<*>
                viewModel.viewModelScope.launch(block = PostListUpdateJob(viewModel, post, list, tag))
            }
        }
    }
}
