/*
 * Two list-content builders turn shared MutableState holders into lazy-list rows. They read every
 * state again on each invocation, so the rows follow current values. CircleListBuilder emits fixed
 * rows, then rows gated on non-null details text, a non-blank name and non-empty moderator and
 * member lists, and always ends with a footer. CommentListBuilder emits a keyed post header, one
 * row per comment and, while more comments remain, a trailing load-more row.
 */
package app.onboarding

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.comments.CommentKeySelector
import app.comments.CommentsViewModel
import app.chat2.ArgRouteHandler
import app.chat2.KeySelector
import app.components.ListItemContent
import app.components.SectionContent
import app.model.CircleDetails
import app.model.Post

/**
 * Implementing the function type lets an instance be passed wherever LazyListScope content is
 * expected, and the rows come out in the order of the scope calls below.
 */
internal class CircleListBuilder(
    private val titleState: MutableState<String>,
    private val context: Context,
    private val optionState: MutableState<PollOption>,
    private val listState: MutableState<PostSortMode>,
    private val detailsState: MutableState<CircleDetails?>,
    private val nameState: MutableState<String>,
    private val repository: ProfileRepository,
    private val sortState: MutableState<PollOption>,
    private val selectedOptionState: MutableState<PollOption?>,
    private val dialogVisibleState: MutableState<Boolean>,
    private val moderatorsState: MutableState<List<String>>,
    private val membersState: MutableState<List<User>>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { CardItemContent(1, context, titleState) }
        scope.item { StateItemContent(optionState, listState, 0) }

        // Copied to a local so the null check smart-casts; the text row needs both details and its
        // text to be non-null.
        val details = detailsState.value
        if (details != null) {
            val text = details.text
            if (text != null) {
                scope.item { TextItemContent(text, details, 1) }
            }
        }

        // A name of only spaces, such as "  ", adds no second card.
        if (nameState.value.isNotBlank()) {
            scope.item { CardItemContent(2, context, nameState) }
        }
        scope.item { ListItemContent(titleState, context, repository, 1) }
        scope.item { SectionContent(sortState, repository, selectedOptionState, dialogVisibleState, 5) }

        // The header and its rows are added together or not at all.
        if (moderatorsState.value.isNotEmpty()) {
            scope.item(content = CircleListItems.firstSectionHeader)
            val moderators = moderatorsState.value
            // A null key leaves these rows keyed by position, and KeySelector fills the
            // content-type slot.
            scope.items(moderators.size, null, KeySelector(21, moderators)) { index ->
                FaqItemContent(3, moderators, index)
            }
        }
        if (membersState.value.isNotEmpty()) {
            scope.item(content = CircleListItems.secondSectionHeader)
            val members = membersState.value
            scope.items(members.size, null, KeySelector(22, members)) { index ->
                ArgRouteHandler(members, 2, listState, index)
            }
        }
        scope.item(content = CircleListItems.footer)
    }
}

internal class CommentListBuilder(
    private val post: Post,
    private val viewModel: CommentsViewModel,
    private val context: Context,
    private val headerText: String,
    private val bodyText: String,
    private val onAction: () -> Unit,
    private val replyState: MutableState<String?>,
    private val commentsState: MutableState<List<Any?>>,
    private val expandedState: MutableState<Boolean>,
    private val hasMoreState: MutableState<Boolean>,
    private val loadingMoreState: MutableState<Boolean>,
    private val postId: String
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // This fixed key must not collide with any comment key, since lazy lists reject duplicate
        // keys.
        scope.item(key = "post") {
            PostHeaderContent(post, viewModel, context, headerText, bodyText, onAction, replyState)
        }
        val comments = commentsState.value
        // Unlike the circle rows, these get explicit keys from CommentKeySelector, and both
        // selectors read the same list as the rows.
        scope.items(
            comments.size,
            CommentKeySelector(3, comments),
            CommentKeySelector(4, comments)
        ) { index ->
            CommentItemContent(2, viewModel, expandedState, replyState, comments, index)
        }
        // The load-more row sits last, after every comment.
        if (hasMoreState.value) {
            scope.item(key = "load-more-comments") {
                ListItemContent(loadingMoreState, viewModel, postId, 5)
            }
        }
    }
}
