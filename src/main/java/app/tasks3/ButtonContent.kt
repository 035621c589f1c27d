/*
 * Maps a fixed integer index to a button label for Compose buttons. Each companion value is a
 * composable lambda with a RowScope receiver, the shape a button's content slot expects. When that
 * lambda composes, it builds a fresh ButtonContent with its index and calls Content, which uses a
 * when to pick one string resource. Several indices share one label, and an index with no branch
 * of its own falls through to the else label.
 */
package app.tasks3

import Y.i6_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Label shown inside a button; the index picks the string (and, for 28, the text style).
class ButtonContent private constructor(private val index: Int) {
    /**
     * Emits exactly one Text per call; stringResource resolves the id against the resources of the
     * current composition, so it can only run inside composition.
     */
    @Composable
    fun Content() {
        // Every branch lists distinct constants, so the order of the branches never changes the
        // result. Grouped branches such as 3, 9 render identical text, so editing one of those ids
        // changes every button in the group.
        when (index) {
            0 -> {
                Text(stringResource(id = 2131889302))
            }
            1 -> {
                Text(stringResource(id = 2131889399))
            }
            2 -> {
                Text(stringResource(id = 2131889393))
            }
            3, 9 -> {
                Text(stringResource(id = 2131886446))
            }
            4, 10, 15, 17 -> {
                Text(stringResource(id = 2131886455))
            }
            5 -> {
                Text(stringResource(id = 2131889400))
            }
            6 -> {
                Text(stringResource(id = 2131889157))
            }
            7 -> {
                Text(stringResource(id = 2131889458))
            }
            8 -> {
                Text(stringResource(id = 2131889241))
            }
            11 -> {
                Text(stringResource(id = 2131889133))
            }
            12, 18 -> {
                Text(stringResource(id = 2131886488))
            }
            13, 16 -> {
                Text(stringResource(id = 2131886441))
            }
            14 -> {
                Text(stringResource(id = 2131889402))
            }
            19, 25 -> {
                Text(stringResource(id = 2131886448))
            }
            20 -> {
                Text(stringResource(id = 2131889135))
            }
            21 -> {
                Text(stringResource(id = 2131889467))
            }
            22 -> {
                Text(stringResource(id = 2131886454))
            }
            23 -> {
                Text(stringResource(id = 2131886478))
            }
            24 -> {
                Text(stringResource(id = 2131889348))
            }
            26 -> {
                Text(stringResource(id = 2131886459))
            }
            27 -> {
                Text(stringResource(id = 2131887510))
            }
            // Only this branch passes a style, read through i6_2.a.current at composition time;
            // every other branch uses Text's default style.
            28 -> {
                Text(stringResource(id = 2131889144), style = i6_2.a.current.h)
            }
            else -> {
                Text(stringResource(id = 2131886478))
            }
        }
    }


    /**
     * Each value is created once, when the companion initializes, but the lambda builds a new
     * ButtonContent each time it composes. Content never uses the RowScope receiver; it only lets
     * the lambda fit a button's content parameter.
     */
    companion object {
        /**
         * variantN always renders index N; for example, variant4 and variant10 both hit the 4, 10,
         * 15, 17 branch and show the same text.
         */
        val variant0: @Composable (RowScope.() -> Unit) = { ButtonContent(0).Content() }
        val variant1: @Composable (RowScope.() -> Unit) = { ButtonContent(1).Content() }
        val variant2: @Composable (RowScope.() -> Unit) = { ButtonContent(2).Content() }
        val variant3: @Composable (RowScope.() -> Unit) = { ButtonContent(3).Content() }
        val variant4: @Composable (RowScope.() -> Unit) = { ButtonContent(4).Content() }
        val variant5: @Composable (RowScope.() -> Unit) = { ButtonContent(5).Content() }
        val variant6: @Composable (RowScope.() -> Unit) = { ButtonContent(6).Content() }
        val variant7: @Composable (RowScope.() -> Unit) = { ButtonContent(7).Content() }
        val variant8: @Composable (RowScope.() -> Unit) = { ButtonContent(8).Content() }
        val variant9: @Composable (RowScope.() -> Unit) = { ButtonContent(9).Content() }
        val variant10: @Composable (RowScope.() -> Unit) = { ButtonContent(10).Content() }
        val variant11: @Composable (RowScope.() -> Unit) = { ButtonContent(11).Content() }
        val variant12: @Composable (RowScope.() -> Unit) = { ButtonContent(12).Content() }
        val variant13: @Composable (RowScope.() -> Unit) = { ButtonContent(13).Content() }
        val variant14: @Composable (RowScope.() -> Unit) = { ButtonContent(14).Content() }
        val variant15: @Composable (RowScope.() -> Unit) = { ButtonContent(15).Content() }
        val variant16: @Composable (RowScope.() -> Unit) = { ButtonContent(16).Content() }
        val variant17: @Composable (RowScope.() -> Unit) = { ButtonContent(17).Content() }
        val variant18: @Composable (RowScope.() -> Unit) = { ButtonContent(18).Content() }
        val variant19: @Composable (RowScope.() -> Unit) = { ButtonContent(19).Content() }
        val variant20: @Composable (RowScope.() -> Unit) = { ButtonContent(20).Content() }
        val variant21: @Composable (RowScope.() -> Unit) = { ButtonContent(21).Content() }
        val variant22: @Composable (RowScope.() -> Unit) = { ButtonContent(22).Content() }
        val variant23: @Composable (RowScope.() -> Unit) = { ButtonContent(23).Content() }
        val variant24: @Composable (RowScope.() -> Unit) = { ButtonContent(24).Content() }
        val variant25: @Composable (RowScope.() -> Unit) = { ButtonContent(25).Content() }
        val variant26: @Composable (RowScope.() -> Unit) = { ButtonContent(26).Content() }
        val variant27: @Composable (RowScope.() -> Unit) = { ButtonContent(27).Content() }
        val variant28: @Composable (RowScope.() -> Unit) = { ButtonContent(28).Content() }
        /**
         * Index 29 has no dedicated branch, so this variant shows the else fallback.
         */
        val variant29: @Composable (RowScope.() -> Unit) = { ButtonContent(29).Content() }
    }
}
