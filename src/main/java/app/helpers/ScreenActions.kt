/*
 * Dispatches a top-bar click to HelperProfileViewModel by action code, launching work in the
 * model's viewModelScope. Codes 0 and 5 send a friend request, 2 and 4 save the helper, and 3
 * reloads it. Code 1 and any unlisted code accept the incoming request.
 */
package app.helpers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ScreenActions(
    private val viewModel: HelperProfileViewModel,
    private val action: Int
): () -> Unit {
    override fun invoke() {
        when (action) {

            0, 5  -> {
                if (!viewModel.currentHelperId.isBlank()) {
                    viewModel.viewModelScope.launch { SendFriendRequestJob(viewModel).invoke() }
                }
            }
            1 -> {
                // The id comes from removeErrorSource; when it is null, no accept job is launched.
                viewModel.removeErrorSource.value?.let { incomingId ->
                    viewModel.viewModelScope.launch { AcceptFriendRequestCoroutine(viewModel, incomingId).invoke() }
                }
            }
            2, 4 -> viewModel.viewModelScope.launch { SaveHelperCoroutine(viewModel).invoke() }
            3 -> viewModel.loadHelper()
            else ->{
                viewModel.removeErrorSource.value?.let { incomingId ->
                    viewModel.viewModelScope.launch { AcceptFriendRequestCoroutine(viewModel, incomingId).invoke() }
                }
            }
        }
    }
}
