/*
 * Draws the label inside a submit button: a text resource, or an F3_2.a element while isBusy is
 * true. Variant 0 uses a 20f modifier and resources 2131887019 or 2131886993. Other variants use a
 * 16f modifier, a color read through composer.k(s0_2.a), and resources 2131888487 or 2131888502.
 * In both cases compact picks between the pair.
 */
package app.settings

import F.D0_2
import Q5.b_2
import Y.F3_2
import Y.F5_2
import Y.q0_2
import Y.s0_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.Modifier
import app.ui2.unboxBoolean
import c0.X_2
import c0.o_2

class SubmitButtonContent(
    private val compact: Boolean,
    private val isBusy: X_2<Boolean>,
    private val variant: Int
) : (D0_2, o_2, Int) -> Unit {
    override fun invoke(scope: D0_2, composer: o_2, changed: Int) {
        // The infix and binds tighter than ==, so this tests (changed and 0x51) == 0x10 before
        // calling composer.E().
        if (changed and 0x51 == 0x10 && composer.E()) { composer.V(); return }

        if (variant == 0) {
            if (isBusy.value) {
                composer.b0(303748496)
                val modifier = d_2.g(Modifier, 20f)
                F3_2.a(modifier, 0L, 0f, 0L, 0, composer, 6, 0x1e)
                composer.p(false)
            } else {
                composer.b0(303854454)
                val text = b_2.R(if (compact) 2131887019 else 2131886993, composer)
                F5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe)
                composer.p(false)
            }
            return
        }

        if (!unboxBoolean(isBusy)) {
            composer.b0(743611848)
            // The inner composer.b0 calls pair with the first composer.p(false) below and the
            // outer call with the second, so every path calls b0 and p equally often.
            val labelRes = if (compact) { composer.b0(743612479); 2131888487 } else { composer.b0(743614141); 2131888502 }
            val label = b_2.R(labelRes, composer)
            composer.p(false)
            F5_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe)
            composer.p(false)
        } else {
            composer.b0(743607367)
            val size = 16f
            val modifier2 = d_2.s(Modifier, size)
            val sz = d_2.g(modifier2, size)
            val colors = (composer.k(s0_2.a) as q0_2).b
            CircularProgressCall.run { }
            F3_2.a(sz, colors, 0f, 0L, 0, composer, 6, 0x1c)
            composer.p(false)
        }
    }
}
