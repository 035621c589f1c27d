/*
 * Renders one row of a lazy post list as a composable item lambda. It merges the change flags
 * Compose supplies and decides whether the row must recompose. If it must, it builds this post's
 * handlers and hands them to PostCard. The MutableState holders come from the caller and are
 * shared by every row.
 */
package app.post

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.community.PostStateCallback
import app.model.CommunityPost

internal class PostItemContent(
    private val posts: List<CommunityPost>,
    private val onClick: (String) -> Unit,
    private val viewModel: BadgesEnvelopeCompanion,
    private val searchQuery: String,
    private val context: Context,
    private val currentUser: String,
    private val liked: MutableState<String?>,
    private val saved: MutableState<String?>,
    private val reported: MutableState<String?>,
    private val selected: MutableState<String?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> { override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
) {
        // Compose change flags for the item scope and the index
        var bits = changed
        // Bits 1-2 describe the scope. When the caller left them at 0, the composer is asked and 4
        // (changed) or 2 (same) is recorded.
        if ((changed and 6) == 0) {
            bits = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The index is handled the same way in bits 4-5, with 32 for changed and 16 for same.
        if ((changed and 48) == 0) {
            bits = bits or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only when the masked flags equal 146, which needs 2, 16 and 128 set
        // and bit 0 clear. For example, changed = 0 with both values unchanged gives 18, so the
        // body still runs.
        if (composer.shouldExecute(bits and 147 != 146, bits and 1)) {
            // index must lie within posts, or the lookup throws.
            val post = posts[index]
            // This start must be paired with endReplaceableGroup below. The fixed key keeps the
            // group's identity stable across recompositions.
            composer.startReplaceableGroup(1721225897)
            val clickAction = PostActionLambda(onClick, post, 0)
            val textAction = ActionCallback(viewModel, post, 0)
            val extraTextAction = ActionCallback(viewModel, post, 1)
            val attachmentsAction = ActionCallback(viewModel, post, 2)
            val menuAction = PostMenuAction(viewModel, post, 0)
            val shareAction = SharePostLambda(post, searchQuery, context, currentUser)
            val extraMenuAction = PostMenuAction(viewModel, post, 1)
            val stateCallback = PostStateCallback(post, liked, saved, reported, 4)
            // The card is highlighted when the selected value equals the author, for example
            // selected "u7" and authorId "u7". A null selection highlights no row.
            PostCard(
                post,
                clickAction,
                textAction,
                extraTextAction,
                attachmentsAction,
                menuAction,
                shareAction,
                extraMenuAction,
                stateCallback,
                selected.value != null && post.authorId == selected.value,
                0,
                composer,
                8,
                0,
                1024,
            )
            composer.endReplaceableGroup()
        } else {
            // Skipping keeps this group's previous output as it was.
            composer.skipToGroupEnd()
        }
    }
}
