/*
 * Runs an action on one friend request when invoked. Kind 0 accepts the request at once, and any
 * other kind cancels it.
 */
package app.friends

import androidx.lifecycle.viewModelScope
import app.model.FriendRequestRow
import kotlinx.coroutines.launch

internal class RequestActionLambda(
    private val kind: Int,
    private val viewModel: FriendsViewModel,
    private val request: FriendRequestRow,
) : (() -> Unit) {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.respondToRequest(request.id, accept = true)
            else -> viewModel.viewModelScope.launch {
                viewModel.cancelRequestJob(request.id)
            }
        }
    }
}
