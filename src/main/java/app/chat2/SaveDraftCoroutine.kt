/*
 * Shows the draft as a snackbar, using fallbackText when the draft is blank, then clears the view
 * model's selected id. A null draft does neither.
 */
package app.chat2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

class SaveDraftCoroutine(
    private val api: SnackbarHostState,
    private val viewModel: ChatViewModel,
    private val draft: MutableState<String?>,
    private val fallbackText: String
) {
    internal suspend fun run() {
        var str: String? = draft.value
        if (str == null) {
            return
        }
        if (str.isBlank()) {
            str = fallbackText
        }
        // showSnackbar suspends until the snackbar is dismissed, so the id is cleared only
        // afterwards.
        api.showSnackbar(str)
        viewModel.mutableSelectedId.value = null
    }
}
