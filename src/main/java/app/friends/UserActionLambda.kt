/*
 * Runs an action on one search result when invoked. Kind 0 accepts the user's pending request, and
 * any other kind sends them a new friend request.
 */
package app.friends

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class UserActionLambda(
    private val kind: Int,
    private val viewModel: FriendsViewModel,
    private val user: SearchUser,
) : (() -> Unit) {
    override fun invoke() {
        when (kind) {
            0 -> {
                val rid = user.requestId
                // If the result has no request id, kind 0 does nothing.
                if (rid != null) viewModel.respondToRequest(rid, accept = true)
            }
            else -> viewModel.viewModelScope.launch {
                // It runs in viewModelScope, so the send is cancelled when the view model is
                // cleared.
                SendFriendRequest(viewModel, user.id).run()
            }
        }
    }
}
