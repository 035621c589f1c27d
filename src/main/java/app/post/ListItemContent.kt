/*
 * Composes one post card in a lazy list, looking up the post by index and giving postCard one
 * callback object per action, each bound to that post and to viewModel, onItemClick, or the
 * context and share text pieces.
 */
package app.post

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.CommunityPost
import app.navigation.NavRouteRegistrar

/**
 * Item content for a lazy list of posts.
 * Renders the post card at the given index and wires its actions to [viewModel].
 */
internal class ListItemContent(
    private val items: List<CommunityPost>,
    private val onItemClick: NavRouteRegistrar,
    private val viewModel: ReportsViewModel,
    private val context: Context,
    private val prefix: String,
    private val suffix: String,
    private val selectedValue: MutableState<String>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // index must be below items.size, so the lazy list's item count has to come from this same
        // list.
        val item = items[index]
        // The like and comment callbacks cast their argument to String and the report callback
        // casts it to List; isEscrowYouPay is true only when authorId equals selectedValue's
        // current value, and reading that state here recomposes the card when it changes.
        PostComposables.postCard(
            post = item,
            onItemClick = PostActionLambda(onItemClick, item, 1),
            onLikeClicked = ViewModelPostCallback(viewModel, item, 0),
            onCommentClicked = ViewModelPostCallback(viewModel, item, 1),
            onReportSent = ViewModelPostCallback(viewModel, item, 2),
            onPostFlagged = ViewModelLaunchAction(viewModel, item, 0),
            onShare = SharePostLambda(context, prefix, item, suffix, 2),
            onPinClicked = ViewModelLaunchAction(viewModel, item, 1),
            onSaveClicked = ViewModelLaunchAction(viewModel, item, 2),
            isEscrowYouPay = item.authorId == selectedValue.value
        )
    }
}
