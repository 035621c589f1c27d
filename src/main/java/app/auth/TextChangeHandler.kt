package app.auth

import androidx.compose.runtime.MutableState

internal class TextChangeHandler(
    private val viewModel: LoginViewModel2,
    private val textState: MutableState<String>,
    private val caseIndex: Int
) : Function1<String, Unit> {

    /**
     * Both cases behave identically: store the text, then clear an error.
     */
    override fun invoke(it: String) {
        if (caseIndex == 0) {
            textState.value = it
            val uiState = viewModel.uiState
            // Editing the text clears only a resource-id error by moving back to LoginUiState.Idle;
            // other states are kept.
            if (uiState.value is ErrorWithResIdState) {
                uiState.value = LoginUiState.Idle
            }
        } else {
            textState.value = it
            val uiState = viewModel.uiState
            if (uiState.value is ErrorWithResIdState) {
                uiState.value = LoginUiState.Idle
            }
        }
    }
}
