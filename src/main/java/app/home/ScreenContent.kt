/*
 * Holds seven untyped arguments plus the changed flags. When Compose restarts the group, invoke
 * casts them back and re-calls one of four composables chosen by kind: screenBody, T5.f_2.A,
 * H0_2.a or androidx.compose.animation.b_2.a. The two secondary constructors fix kind at 2 and 3
 * and store their arguments in a permuted slot order, which the matching branches undo.
 */
package app.home

import Y.H0_2
import Y.J0_2
import Y.Q0_2
import Y.d4_2
import Z.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.screens.screenBody
import i9.g_2

/** Restart lambdas of several composables with seven arguments, selected by [kind]. */
class ScreenContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val flags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Puts onChange in the sixth slot, so calendarModel through selectable land in second to fifth
     * and colors in seventh; branch 2 reads them back as first, sixth, second, third, fourth,
     * fifth, seventh.
     */
    constructor(
        millis: Long?, onChange: Function1<*, *>, calendarModel: w_2, yearRange: g_2,
        dates: Q0_2, selectable: d4_2, colors: J0_2, changed: Int,
    ) : this(millis, calendarModel, yearRange, dates, selectable, onChange, colors, changed, 2)

    /**
     * Puts visible and modifier in the sixth and seventh slots; the else branch restores the order
     * transition, visible, modifier, enter, exit, shouldDispose, content.
     */
    constructor(
        transition: y.w0_2, visible: Function1<*, *>, modifier: Modifier, enter: x.G_2, exit: x.H_2,
        shouldDispose: Function2<*, *, *>, content: k0.c_2, changed: Int,
    ) : this(transition, enter, exit, shouldDispose, content, visible, modifier, changed, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> {
                // Each branch ORs the force bit into the flags before calling updateChangedFlags,
                // so the restarted call runs.
                val changed = updateChangedFlags(flags or 1)
                // For kind 0 the slots are already in screenBody's parameter order.
                screenBody(
                    first as List<Any?>, second as List<Any?>, third as () -> Unit,
                    fourth as () -> Unit, fifth as () -> Unit, sixth as (Any?) -> Unit,
                    seventh as Modifier, composer, changed,
                )
            }
            1 -> {
                val changed = updateChangedFlags(flags or 1)
                T5.f_2.A(
                    first as O7.f_2, second as u6.c_2, third as K7.O_2, fourth as K7.L_2,
                    fifth as u6.c_2, sixth as B7.v_2, seventh as A7.c_2, composer, changed,
                )
            }
            2 -> {
                val changed = updateChangedFlags(flags or 1)
                H0_2.a(
                    first as Long?, sixth as Function1<*, *>, second as w_2, third as g_2,
                    fourth as Q0_2, fifth as d4_2, seventh as J0_2, composer, changed,
                )
            }
            else -> {
                // Any kind above 2 takes this branch, so the slots must hold the types the second
                // secondary constructor stores.
                val changed = updateChangedFlags(flags or 1)
                androidx.compose.animation.b_2.a(
                    first as y.w0_2, sixth as Function1<*, *>, seventh as Modifier, second as x.G_2,
                    third as x.H_2, fourth as Function2<*, *, *>, fifth as k0.c_2, composer, changed,
                )
            }
        }
    }
}
