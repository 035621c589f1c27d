/*
 * Emits button content in one of two forms, and which constructor built the object decides the
 * form; loading then decides what is emitted. Case 0 shows a 20f-sized F3_2.a indicator in place
 * of the label. Case 1 always emits the label through I2_2.b and only varies its color.
 */
package app.auth

import S.I2_2
import Y.F3_2
import Y.F5_2
import Y.h6_2
import Y.i6_2
import androidx.compose.foundation.layout.d_2
import kotlin.jvm.internal.Lambda

/**
 * Button content lambdas:
 *  - case 0: a progress indicator while [loading], otherwise the label
 *  - case 1: a text button label tinted with the primary color when [loading] is set
 */
class LoadingButtonContent : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    val caseIndex: Int
    val label: String
    val loading: Boolean

    /**
     * Argument order picks the case: (label, loading) gives 1 and (loading, label) gives 0, so
     * swapping the arguments changes the rendered form.
     */
    constructor(label: String, loading: Boolean) : super(3) {
        caseIndex = 1
        this.label = label
        this.loading = loading
    }

    constructor(loading: Boolean, label: String) : super(3) {
        caseIndex = 0
        this.loading = loading
        this.label = label
    }

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else if (loading) {
                    composer.b0(1394835678)
                    F3_2.a(d_2.g(o0.o_2.b, 20f), LoadingColors.indicator, 2f, 0L, 0, composer, 438, 24)
                    composer.p(false)
                } else {
                    composer.b0(1395033613)
                    val style = (composer.k(i6_2.a) as h6_2).i
                    val fontWeight = c1.y_2.s
                    F5_2.b(
                        label, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 196608, 0, 65502
                    )
                    composer.p(false)
                }
            }

            else -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The c0 and p(false) pair wraps only the color lookup, and I2_2.b is called
                    // after it closes. When loading is false, the fixed v0.p_2.i is used.
                    composer.c0(399781910)
                    val color = if (loading) (composer.k(S.V.a) as S.T).b() else v0.p_2.i
                    composer.p(false)
                    I2_2.b(
                        label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131066
                    )
                }
            }
        }
    }
}
