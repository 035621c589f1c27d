/*
 * Renders one lazy list row, where the fixed id chooses both the branch that is drawn and how the
 * three untyped captured values are cast. Clicks go to callback classes built from the captured
 * states or view model and the row's item, so the caller must supply captured values that match
 * the id it passes.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.ThunkLambda
import app.ui.compose.ActionHandler
import app.model.CircleDocument
import app.model.CircleMemberDoc
import app.model.CommunityComment
import app.post.CommentCallback
import app.post.PostComposables
import app.post.PostDetailViewModel
import app.util.formatDisplayName

/**
 * Content of one lazy list item; [id] selects whether a circle member row, a filter chip
 * or a comment is shown for the item at the given index of [itemsList].
 */
class MemberItemContent(
    private val id: Int,
    private val capturedA: Any?,
    private val capturedB: Any?,
    private val capturedC: Any?,
    private val itemsList: List<Any?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Casts to generic types such as MutableState<Boolean> check only the outer class, so a
        // state holding the wrong value type fails later, where its value is read.
        when (id) {
            0 -> {
                val memberIdx = index
                val member = (itemsList[memberIdx]) as CircleMemberDoc
                val circle = capturedA as CircleDocument
                val selectedMember = capturedB as MutableState<CircleMemberDoc?>
                val inProgress = capturedC as MutableState<Boolean>
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Person,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Column {
                        // Falls back from display name to username to the unknown string, so
                        // formatDisplayName always gets a non-null value.
                        Text(
                            text = formatDisplayName(member.displayName ?: member.username ?: stringResource(R.string.unknown)),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // The role is matched case-insensitively, and a null or unrecognized role
                        // shows as member.
                        Text(
                            text = when (member.role?.lowercase()) {
                                "admin" -> stringResource(R.string.admin)
                                "moderator" -> stringResource(R.string.moderator)
                                else -> stringResource(R.string.member)
                            },
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    // Member action for circle admins and moderators, disabled while an operation runs
                    if (circle.role == "admin" || circle.role == "moderator") {
                        // Clicks go to ThunkLambda built from this member, code 9 and the
                        // selectedMember state; reading inProgress.value here recomposes the
                        // button whenever that state changes.
                        TextButton(
                            onClick = ThunkLambda(member, 9, selectedMember),
                            enabled = !inProgress.value
                        ) {
                            Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                        }
                    }
                }
            }
            1 -> {
                val counts = capturedA as Map<String, Int>
                val num = (itemsList[index]) as Pair<String, String>
                // The label is the pair's second part followed directly by the count, with no
                // separator: the pair ("a", "Art ") with counts {a=4} reads "Art 4", and a key
                // absent from counts shows 0.
                val result = counts.get(num.first) ?: 0
                // The chip is selected only when the captured nullable string equals this item's
                // key, so null selects no chip.
                val chk = ((capturedB as String?) == num.first)
                // Clicking passes the item's key, not its label, to the captured callback.
                val cbk = capturedC as (String) -> Unit
                FilterChip(
                    selected = chk,
                    onClick = { cbk(num.first) },
                    label = { Text(num.second + "$result") }
                )
            }
            else -> {
                val sort = index
                val vm = capturedA as PostDetailViewModel
                val user = capturedC as State<String?>
                val thisInternalComment = (itemsList[sort]) as CommunityComment
                val likeClick = ActionHandler(
                    vm,
                    13,
                    thisInternalComment
                )
                // ThunkLambda gets this comment, code 27 and the reply-target state from
                // capturedB; the two CommentCallback instances below differ only in their last
                // argument, 0 or 1.
                val replyCommentClick = ThunkLambda(
                    thisInternalComment,
                    27,
                    capturedB as MutableState<CommunityComment?>
                )
                // isAuthor compares the comment's authorId with the current user state, so a null
                // user value matches only a null authorId.
                PostComposables.postItem(
                    post = thisInternalComment,
                    likeClick = likeClick,
                    replyItemClick = CommentCallback(vm, thisInternalComment, 0),
                    replyCommentClick = CommentCallback(vm, thisInternalComment, 1),
                    showCommentInput = replyCommentClick,
                    isAuthor = thisInternalComment.authorId == user.value
                )
            }
        }
    }
}
