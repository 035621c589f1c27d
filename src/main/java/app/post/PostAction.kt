/*
 * A zero-argument action bound to a PostDetailViewModel and a post id. Kind 0 opens the post, and
 * other kinds submit an action.
 */
package app.post

import androidx.lifecycle.viewModelScope
import app.functions.ZeroArgFunction
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class PostAction(val owner: PostDetailViewModel, val postId: String, val kind: Int) : Lambda<Any?>(0), ZeroArgFunction {
    override fun invoke(): Any? {
        // For other kinds, a null errorMessage does nothing. Otherwise followingState is set true
        // before launching, so repeat calls are ignored while it stays true.
        return when (kind) {
            0 -> { owner.openPost(postId); Unit }
            else -> { val id = owner.errorMessage ?: return Unit; if (!owner.followingState.value) run { val sessionId = owner.requestId; owner.followingState.value = true; owner.viewModelScope.launch { owner.submitAction(postId, id, sessionId) } }; Unit }
        }
    }
}
