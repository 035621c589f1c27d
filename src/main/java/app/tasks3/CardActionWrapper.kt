/*
 * Wraps ActionPicker as a (Composer, Int) callback that replays the captured arguments; it ignores
 * the incoming changed value and passes the stored flags through updateChangedFlags with the low
 * bit set.
 */
package app.tasks3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CardActionWrapper(
    val onValueChange: (Any?) -> Unit,
    val onDismiss: (Any?) -> Unit,
    val slot: () -> Unit,
    val mode: Int,
    val label: String,
    val style: PickerStyle,
    val flags: Int,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ActionPicker(onValueChange, onDismiss, slot, mode, label, style, composer, updateChangedFlags(flags or 1), changedFlags)
    }
}
