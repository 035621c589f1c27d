/*
 * Function object that captures a back handler, a string, a modifier, a style, a shape, a float
 * and an enabled flag, and on each invoke calls PayButtonBackButton with them. The incoming
 * changed argument is ignored; zero with its low bit set is passed through c0.b_2.G instead.
 */
package app.paybutton

import androidx.compose.ui.Modifier
import app.wallet.PayButtonBackButton
import c0.o_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.s_2

class PayButtonContent(
    @JvmField val backHandler: () -> Unit,
    @JvmField val duration: String,
    @JvmField val firstListener: Modifier,
    @JvmField val spacer: ButtonStyle,
    @JvmField val buttonShape: ButtonShape,
    @JvmField val shape: Float,
    @JvmField val enabled: Boolean,
    @JvmField val zero: Int,
) : s_2(2), Function2<o_2, Int, Unit> {
    override fun invoke(st: o_2, changed: Int) = PayButtonBackButton(backHandler, duration, firstListener, spacer, buttonShape, shape, enabled, st, c0.b_2.G(zero or 1))
}
