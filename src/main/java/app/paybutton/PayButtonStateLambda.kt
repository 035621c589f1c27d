/*
 * Applies an enabled flag to the object passed to invoke, either a PayButton or a v0.F_2, with
 * kind choosing which property is set and callback supplying the value used when disabled.
 */
package app.paybutton

import com.google.android.gms.wallet.button.PayButton
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.s_2

/** Applies the enabled state to a pay button or a graphics layer, selected by [kind]. */
class PayButtonStateLambda(
    @JvmField val enabled: Boolean,
    @JvmField val kind: Int,
    @JvmField val callback: () -> Any,
) : s_2(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            val button = p1 as PayButton
            val isEnabled = enabled
            button.alpha = if (isEnabled) 1.0f else 0.5f
            button.isEnabled = isEnabled
            // An enabled button is fully opaque and gets a ButtonCallback wrapping callback as its
            // click listener; a disabled one is drawn at half alpha and loses any listener.
            if (isEnabled) button.setOnClickListener(ButtonCallback(0, callback)) else button.setOnClickListener(null)
            Unit
        }
        // Kinds 1 and 2 pass 1.0 when enabled and otherwise the number callback returns. The else
        // branch passes true only when disabled and callback returns true, and callback is not
        // called at all while enabled.
        1 -> (p1 as v0.F_2).a(if (enabled) 1.0f else (callback() as Number).toFloat())
        2 -> (p1 as v0.F_2).a(if (enabled) 1.0f else (callback() as Number).toFloat())
        else -> (p1 as v0.F_2).e(!enabled && callback() as Boolean)
    }
}
