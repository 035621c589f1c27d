/*
 * A zero-argument callback that passes the expense id to action, whatever the mode is.
 */
package app.tasks3

import app.model.Expense

internal class RunWithNameAction(
    private val action: (String) -> Unit,
    private val holder: Expense,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> action(holder.id)
            else -> action(holder.id)
        }
    }

}
