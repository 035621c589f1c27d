/*
 * Composable wrapper that passes its stored values straight to OffersList: the onClick list as
 * offers, enabled as approving, and the shape and colors callbacks as approvingOfferId and
 * revertingOfferId.
 */
package app.tasks3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.OffersList

private class TaskFormButtonContent(
    private val kind: Int,
    private val onClick: List<*>,
    private val enabled: Boolean,
    private val shape: (String) -> Unit,
    private val colors: (String) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        OffersList(
            offers = onClick,
            approving = enabled,
            approvingOfferId = shape,
            revertingOfferId = colors,
            modifier = modifier
        )
    }
}
