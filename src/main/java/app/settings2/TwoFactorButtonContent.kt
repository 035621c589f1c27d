/*
 * Button content lambda that emits a single J3_2.j call with a ConfirmPasswordAction built from
 * the host and both states. Variant 0 passes index 0 and the first confirm-button content. Any
 * other variant passes index 1 and the second content. The composer can skip the whole body when
 * nothing changed.
 */
package app.settings2

import androidx.compose.runtime.Composer
import Y.J3_2
import androidx.compose.runtime.MutableState

class TwoFactorButtonContent(
    private val host: ExportViewModel,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // The group end must still be reached so the composer's slot table stays consistent.
            composer.skipToGroupEnd()
            return
        }
        // Only 0 is special, so every other value builds the second button.
        when (variant) {
            0 -> J3_2.j(
                ConfirmPasswordAction(host, firstState, secondState, 0),
                null, false, null, null, null, null, null, null,
                TextFieldStyles.firstConfirmButtonContent,
                composer, 805306368, 510
            )

            else -> J3_2.j(
                ConfirmPasswordAction(host, firstState, secondState, 1),
                null, false, null, null, null, null, null, null,
                TextFieldStyles.secondConfirmButtonContent,
                composer, 805306368, 510
            )
        }
    }
}
