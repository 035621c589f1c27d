/*
 * Restart lambda that calls Defaults.StarRating again with its captured arguments and the Composer
 * it receives. It sets the lowest bit of the captured flags before passing them through
 * updateChangedFlags.
 */
package app.tasks3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose3.Defaults

class ComposableFloatContent(
    private val variant: Int,
    private val onValue: (Int) -> Unit,
    private val ratio: Float,
    private val flags: Int,
    private val extraFlags: Int
) : (it: Composer, changed: Int) -> Unit {
    override fun invoke(it: Composer, changed: Int) {
        Defaults.StarRating(variant, onValue, ratio, it, updateChangedFlags(flags or 1), extraFlags)
    }
}
