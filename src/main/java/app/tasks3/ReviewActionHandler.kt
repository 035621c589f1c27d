/*
 * Click callback for the draft buttons. It records the pressed button's text, then launches the
 * block chosen by caseIndex in the view model's scope.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.model.OfferDocument
import kotlinx.coroutines.launch

private class ReviewActionHandler(
    private val caseIndex: Int,
    private val draft: OfferDocument,
    private val text: String,
    private val viewModel: ReviewViewModel,
    private val valueState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Without an offer id nothing happens, not even the text update.
        val offerId = draft.offerId ?: return
        // The text is stored before the saving check, so it changes even when no action starts.
        valueState.value = text
        if (viewModel.saving.value) {
            return
        }
        // Indexes 0 and 1 pick the first two blocks; any other value, including negatives, picks
        // the delete block.
        when (caseIndex) {
            0 -> viewModel.viewModelScope.launch(block = SaveDraftAction(viewModel, offerId))
            1 -> viewModel.viewModelScope.launch(block = LoadDraftAction(viewModel, offerId))
            else -> viewModel.viewModelScope.launch(block = DeleteDraftAction(viewModel, offerId))
        }
    }
}
