/*
 * Compose lambda that draws a PayoutRow for one expense with the captured flags and the edit and
 * delete callbacks. The captured changed bits, with bit 1 forced on, go through
 * updateChangedFlags.
 */
package app.tasks3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.Expense
import app.signup.ui.PayoutRow

internal class ScreenContentLambda3(
    private val expense: Expense,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val expanded: Boolean,
    private val onEdit: (Expense) -> Unit,
    private val onDelete: (Expense) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, force: Int) {
        PayoutRow(
            expense,
            enabled,
            selected,
            expanded,
            onEdit,
            onDelete,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
