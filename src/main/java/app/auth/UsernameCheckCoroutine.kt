/*
 * Sets Saving, checks the trimmed username with the repository, then moves to Saved on success or
 * to an Error carrying a fixed resource id and the failure message.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope

internal class UsernameCheckCoroutine(
    private val viewModel: UsernameViewModel,
    private val username: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Saving is set before the call, so submitUsername ignores repeat submits until this
        // finishes.
        viewModel._uiStateFlow.value = UsernameState.Saving
        viewModel.authRepository.checkUsernameAvailability(username.trim())
            .onSuccess {
                viewModel._uiStateFlow.value = UsernameState.Saved
            }
            .onFailure { error ->
                viewModel._uiStateFlow.value = UsernameState.Error(2131886234, error.message)
            }
    }
}
