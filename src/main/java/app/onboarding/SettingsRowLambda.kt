/*
 * Holds the arguments of one row call so the same composable can be run again with them under
 * whichever composer is passed in.
 */
package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.tasks3.checkItemRow
import app.ui3.StatusMessage

/**
 * Recomposes [StatusMessage] (kind 0) or [checkItemRow] (any other kind) with the captured arguments.
 */
class SettingsRowLambda(
    val label: String,
    val changed: Int,
    val kind: Int,
    val enabled: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The flags captured at construction are used, with their lowest bit set, and passed
        // through updateChangedFlags; enabled goes first and label second in either branch.
        val combinedChanged = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> StatusMessage(
                enabled,
                label,
                composer,
                combinedChanged,
            )
            else -> checkItemRow(
                enabled,
                label,
                composer,
                combinedChanged,
            )
        }
    }
}
