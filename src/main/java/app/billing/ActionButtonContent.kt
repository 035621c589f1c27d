/*
 * Draws one of three composable button contents, chosen by kind, from the three invoke arguments.
 * p2 is always cast to the composer and p3 to the changed-flags number. p1 is read only by the
 * default branch, as the loading flag. The secondary constructor fixes kind to 1 and stores the
 * text as payload. So payload must be a String for kinds 0 and 1, and an a0.p_2 when the default
 * branch is not loading. Every branch returns Unit.
 */
package app.billing

import Q5.b_2
import Y.F3_2
import Y.F5_2
import androidx.compose.foundation.layout.d_2
import c1.y_2
import checkout.formatAmount
import common.ClickHandler
import kotlin.jvm.internal.Lambda

/**
 * Content of a text button. The [kind] selects what is shown:
 * 0 = formatted amount label, 1 = plain styled text, otherwise a progress indicator
 * while loading or an action button.
 */
class ActionButtonContent(
    val kind: Int,
    val value: Long,
    val payload: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    constructor(text: String, value: Long) : this(1, value, text)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                // Example: changed 16 masks to 16, so composer.E() decides the branch; changed 17
                // masks to 17 and always emits the text.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // payload takes the place where PaymentSummaryContent passes its currency
                    // code, and value is the amount handed to formatAmount.
                    val text = b_2.S(2131887931, arrayOf<Any>(formatAmount(this.payload as String, this.value)), composer)
                    F5_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val message = this.payload as String
                    F5_2.b(
                        message, null, this.value, 0L, null, y_2.u, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 196608, 0, 131034
                    )
                }
                return Unit
            }
            else -> {
                val isLoading = p1 as Boolean
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                // Example: changed 16 has no bits under 6, so it gains 2 when composer.h returns
                // false and becomes 18, which meets the 0x13 test below. Changed 0 becomes 2 or 4
                // and never meets it.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(isLoading)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else if (isLoading) {
                    // Each b0 call is closed by composer.p(false) in the same branch, so both
                    // branches leave the group calls balanced.
                    composer.b0(576835739)
                    val strokeWidth = a0.g_2.a
                    F3_2.a(d_2.o(o0.o_2.b, a0.g_2.c), this.value, strokeWidth, 0L, 0, composer, 390, 24)
                    composer.p(false)
                } else {
                    composer.b0(577079337)
                    val target = this.payload as a0.p_2
                    val targetChanged = composer.g(target)
                    // Reuse the remembered click handler unless the target changed
                    var onClick = composer.O()
                    // The stored value is also replaced when it is still the c0.k.a sentinel, not
                    // only when the target changed.
                    if (targetChanged || onClick === c0.k.a) {
                        onClick = ClickHandler(14, target)
                        composer.m0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    a0.g_2.b(0, this.value, composer, onClick as () -> Unit)
                    composer.p(false)
                }
                return Unit
            }
        }
    }
}
