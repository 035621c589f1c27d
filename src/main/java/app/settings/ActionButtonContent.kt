/*
 * Supplies a button body as a function of a composer and an int mask, with the branch picked by
 * the mode given at construction. Modes 1, 2 and 3 wrap onClick and enabledState in a
 * NavigateHelper built with codes 4, 6 and 7. They keep that helper through composer.O and
 * composer.m0 so it is rebuilt only on change, then pass it to J3_2.j with a mode-specific label.
 * Any other mode passes onClick straight through. The companion invoke builds the mode 2 variant.
 */
package app.settings

import Y.J3_2
import app.settings2.TextStyles
import app.tasks3.StateKeys
import app.tasks3.StateKeysB
import app.ui.bridge.NavigateHelper
import c0.X_2
import c0.k
import c0.o_2

class ActionButtonContent(
    private val mode: Int,
    private val onClick: () -> Unit,
    private val enabledState: X_2<Boolean>
) : (o_2, Int) -> Unit {

    override fun invoke(composer: o_2, mask0: Int) {
        when (mode) {
            1 -> {
                // Every branch starts with this check. When mask0 and 0xb equals 0x2 (mask0 0x6
                // gives 0x2) and composer.E() returns true, only composer.V() runs and J3_2.j is
                // not called.
                if ((mask0 and 0xb) == 0x2 && composer.E()) {
                    composer.V()
                } else {
                    // This composer.b0 call is matched by the composer.p(false) after the lookup,
                    // and each numbered mode uses its own key.
                    composer.b0(-626175418)
                    val changed = composer.g(onClick)
                    var modeAction = composer.O()
                    // The stored helper is reused unless composer.g reports a change or
                    // composer.O() returns k.a; in either case a new helper is built and handed to
                    // composer.m0.
                    if (changed || modeAction == k.a) {
                        modeAction = NavigateHelper(onClick as Function0<Unit>, enabledState, 4)
                        composer.m0(modeAction)
                    }
                    composer.p(false)
                    J3_2.j(
                        modeAction as () -> Unit, null, false, null, null, null, null, null, null,
                        TextStyles.buttonLabel, composer, 0x30000000, 0x1fe
                    )
                }
            }

            2 -> {
                if ((mask0 and 0xb) == 0x2 && composer.E()) {
                    composer.V()
                } else {
                    composer.b0(-671098510)
                    // Mode 2 also checks enabledState. The non-short-circuit or calls composer.g
                    // for both values on every pass.
                    val changed = composer.g(enabledState) or composer.g(onClick)
                    var modeAction = composer.O()
                    if (changed || modeAction == k.a) {
                        modeAction = NavigateHelper(onClick as Function0<Unit>, enabledState, 6)
                        composer.m0(modeAction)
                    }
                    composer.p(false)
                    J3_2.j(
                        modeAction as () -> Unit, null, false, null, null, null, null, null, null,
                        StateKeys.buttonLabel, composer, 0x30000000, 0x1fe
                    )
                }
            }

            3 -> {
                if ((mask0 and 0xb) == 0x2 && composer.E()) {
                    composer.V()
                } else {
                    composer.b0(-595338289)
                    val changed = composer.g(onClick)
                    var modeAction = composer.O()
                    if (changed || modeAction == k.a) {
                        modeAction = NavigateHelper(onClick as Function0<Unit>, enabledState, 7)
                        composer.m0(modeAction)
                    }
                    composer.p(false)
                    J3_2.j(
                        modeAction as () -> Unit, null, false, null, null, null, null, null, null,
                        StateKeysB.buttonLabel, composer, 0x30000000, 0x1fe
                    )
                }
            }

            else -> {
                if ((mask0 and 0xb) == 0x2 && composer.E()) {
                    composer.V()
                } else {
                    // The fallback passes the negation of enabledState.value as the third
                    // argument, so false gives true, and it uses 0x1fa where the numbered modes
                    // use 0x1fe.
                    val isDisabled = !enabledState.value
                    J3_2.j(
                        onClick, null, isDisabled, null, null, null, null, null, null,
                        NavNotUsed.buttonLabel, composer, 0x30000000, 0x1fa
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This takes enabledState before onClick, the reverse of the constructor order.
         */
        operator fun invoke(enabledState: X_2<Boolean>, onClick: () -> Unit) =
            ActionButtonContent(2, onClick, enabledState)
    }
}
