/*
 * Emits one lazy-list row of the two-factor form, picked by variant. Each row is an x3_2.b field
 * bound to verifyCodeState, edited through a TextChangeHandler carrying the same index, and
 * disabled while loadState holds LoadingStatus. Variant 0 also puts a step heading and spacer
 * above its field. flagState feeds the trailing content and the visual option chosen for the
 * field.
 */
package app.settings2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.R
import app.ui.compose3.ScreenHelpers
import Y.F5_2
import Y.h6_2
import Y.i6_2
import Y.x3_2

internal class TwoFactorListItems(
    private val verifyCodeState: MutableState<String>,
    loadState: MutableState<UiResult>,
    private val flagState: MutableState<Boolean>,
    private val host: ExportViewModel,
    private val variant: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Kept as a read-only State because the row only reads it.
     */
    private val loadState: State<UiResult> = loadState

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            // This is the only variant with a heading, drawn from string two_factor_step_1 and
            // followed by a 4f spacer.
            0 -> {
                // The text style comes from composer.consume(i6_2.a), cast to h6_2, so it follows
                // the surrounding composition.
                F5_2.b(
                    Q5.b_2.R(R.string.two_factor_step_1, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(i6_2.a) as h6_2).h,
                    composer, 0, 0, 65534
                )
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(Modifier, 4f), composer)
                // flagState.value selects d1.H_2.l when true and d1.r() otherwise, so toggling the
                // flag recomposes the field. The trailing slot is a remembered lambda keyed
                // 1531807969 that wraps ScreenHelpers(flagState, 26).
                x3_2.b(
                    verifyCodeState.value,
                    TextChangeHandler(host, verifyCodeState, 0),
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    loadState.value !is LoadingStatus,
                    false, null, TextFieldStyles.firstPasswordLabel, null, null,
                    k0.d_2.f(1531807969, composer, ScreenHelpers(flagState, 26)),
                    null, null, null, false,
                    if (flagState.value) d1.H_2.l else d1.r(),
                    N.f0_2(0, null, 7, 0, 123),
                    null, true, 0, 0, null, null, null,
                    composer, 806879616, 12779520, 0, 8207792
                )
            }

            // Variant 1 uses the second label, adds supporting text and puts
            // PasswordVisibilityIcon(flagState, 0) in the trailing slot.
            1 -> {
                x3_2.b(
                    verifyCodeState.value,
                    TextChangeHandler(host, verifyCodeState, 1),
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    loadState.value !is LoadingStatus,
                    false, null, TextFieldStyles.secondPasswordLabel, null, null,
                    k0.d_2.f(-684101238, composer, PasswordVisibilityIcon(flagState, 0)),
                    null, null, TextFieldStyles.secondPasswordSupportingText, false,
                    if (flagState.value) d1.H_2.l else d1.r(),
                    N.f0_2(0, null, 7, 0, 123),
                    null, true, 0, 0, null, null, null,
                    composer, 806879616, 12779904, 0, 8203696
                )
            }

            else -> {
                // Any other variant uses the third label and PasswordVisibilityIcon(flagState, 2),
                // with no supporting text.
                x3_2.b(
                    verifyCodeState.value,
                    TextChangeHandler(host, verifyCodeState, 2),
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    loadState.value !is LoadingStatus,
                    false, null, TextFieldStyles.thirdPasswordLabel, null, null,
                    k0.d_2.f(1434949737, composer, PasswordVisibilityIcon(flagState, 2)),
                    null, null, null, false,
                    if (flagState.value) d1.H_2.l else d1.r(),
                    N.f0_2(0, null, 7, 0, 123),
                    null, true, 0, 0, null, null, null,
                    composer, 806879616, 12779520, 0, 8207792
                )
            }
        }
    }
}
