package app.friends

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

/** Shows the pending snackbar message, then clears it from the screen state. */
internal suspend fun searchRequestCoroutine(
    stateFlow: MutableState<FriendsScreenState>,
    api: SnackbarHostState,
    targetViewModel: FriendsViewModel,
) {
    stateFlow.value.snackbarMessage?.let { msg ->
        api.showSnackbar(msg)
        // Cleared only after showSnackbar returns, which suspends until dismissal; a null message
        // does nothing.
        targetViewModel.mutableState.value =
            targetViewModel.mutableState.value.copy(snackbarMessage = null)
    }
}
