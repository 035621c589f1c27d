/*
 * Captures the arguments for one ComposeTaskSummary call so they can be passed around as an
 * object. Invoking it from composable code renders the summary with those values, with onSelect
 * forwarded as onSelected.
 */
package app.tasks3

import androidx.compose.runtime.Composable
import app.model.AgreementScheduleSlot
import app.payments.sheet.ActionHandler
import app.ui.compose3.ComposeTaskSummary

private class ComposeBlockLambda(
    private val item: AgreementScheduleSlot,
    private val label: String,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val required: Boolean,
    private val onSelect: ActionHandler,
    private val onDismiss: ActionHandler,
) {
    @Composable
    public operator fun invoke() {
        ComposeTaskSummary(item = item, label = label, enabled = enabled, checked = checked, required = required, onSelected = onSelect, onDismiss = onDismiss)
    }
}
