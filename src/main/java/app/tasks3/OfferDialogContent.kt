/*
 * Composable that passes J3_2.j one of two OfferDialogLabels together with an OfferDialogAction
 * built from the view model, title string and Boolean state.
 */
package app.tasks3

import Y.J3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class OfferDialogContent(
    private val variant: Int,
    private val viewModel: TaskDetailViewModel,
    private val setTitle: String,
    private val setter: MutableState<Boolean>
) {
    // variant 0 draws the first dialog button, any other value the second one
    @Composable
    operator fun invoke() {
        when (variant) {
            // The action index follows the branch, so a variant of 5 still yields index 1 with the
            // secondary label.
            0 -> J3_2.j(
                onClick = OfferDialogAction(viewModel, setTitle, setter, 0),
                content = OfferDialogLabels.primary
            )
            else -> J3_2.j(
                onClick = OfferDialogAction(viewModel, setTitle, setter, 1),
                content = OfferDialogLabels.secondary
            )
        }
    }
}
