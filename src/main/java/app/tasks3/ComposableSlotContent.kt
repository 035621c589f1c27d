/*
 * Restart lambda that calls Defaults.ReviewForm again with every captured argument and the
 * Composer it receives, so the form can be recomposed on its own. The incoming changed parameter
 * is ignored. Instead, the captured changedFlags gets its lowest bit set, and both captured flag
 * words pass through updateChangedFlags.
 */
package app.tasks3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.settings.FormActionLambda
import app.ui.compose3.Defaults
import app.chat2.FilePickerLauncher

class ComposableSlotContent(
    private val variant: kotlin.Int,
    private val text: kotlin.String,
    private val size: kotlin.Int,
    private val weight: kotlin.Int,
    private val padding: kotlin.Int,
    private val spacing: kotlin.Int,
    private val alignment: kotlin.Int,
    private val enabled: kotlin.Boolean,
    private val onChange: (kotlin.Int) -> Unit,
    private val onFocus: (kotlin.Int) -> Unit,
    private val onClick: (kotlin.Int) -> Unit,
    private val onLongPress: (kotlin.Int) -> Unit,
    private val onHover: (kotlin.Int) -> Unit,
    private val onRelease: (kotlin.Int) -> Unit,
    private val colors: FilePickerLauncher,
    private val shape: FormActionLambda,
    private val modifier: Modifier,
    private val changedFlags: kotlin.Int,
    private val defaultFlags: kotlin.Int
) : (it: Composer, changed: Int) -> Unit {
    override fun invoke(it: Composer, changed: Int) {
        // The argument order must match ReviewForm's parameter list exactly. All six callbacks
        // have the same (Int) -> Unit type, so a swapped pair would still compile.
        Defaults.ReviewForm(variant, text, size, weight, padding, spacing, alignment, enabled, onChange, onFocus, onClick, onLongPress, onHover, onRelease, colors, shape, modifier, it, updateChangedFlags(changedFlags or 1), updateChangedFlags(defaultFlags))
    }
}
