/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * composer. The constructor chosen sets kind and spreads its arguments over the shared fields f1
 * to f14, and the slot for a given meaning differs between kinds. invoke casts each field back to
 * the type its kind's constructor took. For every kind it passes f11, with its lowest bit set,
 * through c0.b_2.G as the changed flags, and passes f12 unchanged. The second invoke argument is
 * never read.
 */
package app.payment.ui

import androidx.compose.ui.Modifier
import app.chat2.EventDispatcher
import app.settings2.SettingsViewModel2
import app.signup.ui.WalletComponents
import app.ui.bridge.ChipModel
import content.EmptyContentHost
import kotlin.jvm.internal.Lambda

class ScaffoldContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 and 1 pick their own calls, and any other value, set only to
     * 2 by the third constructor, takes the else branch.
     */
    val kind: Int
    /**
     * Typed c9.a_2 in every kind, so it is the one callback field passed on without a cast.
     */
    val f1: c9.a_2
    val f2: Any?
    val f3: Any?
    val f4: Any?
    val f5: Any?
    val f6: Any?
    val f7: Any?
    val f8: Any?
    val f11: Int
    val f12: Int
    val f13: Any?
    val f14: Boolean

    // 0
    constructor(
        enabled: Boolean,
        tips: List<Any?>,
        title: String,
        options: List<Any?>,
        onOptionClick: Function1<Any?, Unit>,
        dispatcher: EventDispatcher,
        chipModel: ChipModel,
        onValueChange: Function1<Any?, Unit>,
        modifier: Modifier,
        onDismiss: c9.a_2,
        changed: Int,
        default: Int
    ) : super(2) {
        // Kind 0 stores title in f4 and options in f3, the reverse of their parameter order, and
        // invoke reads them back the same way.
        kind = 0
        f14 = enabled
        f2 = tips
        f4 = title
        f3 = options
        f5 = onOptionClick
        f7 = dispatcher
        f8 = chipModel
        f6 = onValueChange
        f13 = modifier
        f1 = onDismiss
        f11 = changed
        f12 = default
    }

    // 1
    constructor(
        onClick: c9.a_2,
        modifier: Modifier,
        enabled: Boolean,
        style: D.l,
        color: S.h0_2,
        indication: v0.I_2,
        shape: z.v_2,
        slotA: S.d0_2,
        slotB: F.u0_2,
        content: k0.c_2,
        changed: Int,
        default: Int
    ) : super(2) {
        // Kind 1 keeps parameter order for f2 to f8, so each field lines up with the matching
        // argument of Q8.p_2.b.
        kind = 1
        f1 = onClick
        f13 = modifier
        f14 = enabled
        f2 = style
        f3 = color
        f4 = indication
        f5 = shape
        f6 = slotA
        f7 = slotB
        f8 = content
        f11 = changed
        f12 = default
    }

    // 2
    constructor(
        onBack: c9.a_2,
        onToggle: c9.a_2,
        onPinChanged: c9.a_2,
        onAmountAdded: c9.a_2,
        onTopUp: c9.a_2,
        onViewTxHistory: c9.a_2,
        onWithdraw: c9.a_2,
        onClick: Function1<Any?, Unit>,
        enabled: Boolean,
        vm: SettingsViewModel2,
        changed: Int,
        default: Int
    ) : super(2) {
        // Kind 2 puts onClick in f5 and onTopUp in f6, so the else branch reads f5 as the
        // Function1 and f6 as a c9.a_2; the order of reads must match these writes.
        kind = 2
        f1 = onBack
        f2 = onToggle
        f3 = onPinChanged
        f4 = onAmountAdded
        f6 = onTopUp
        f7 = onViewTxHistory
        f8 = onWithdraw
        f5 = onClick
        f14 = enabled
        f13 = vm
        f11 = changed
        f12 = default
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as c0.o_2
        when (kind) {
            0 -> {
                // Bit 0 of the stored flags is set before c0.b_2.G in all three branches; for
                // example f11 = 6 is passed in as 7.
                val changed = c0.b_2.G(f11 or 1)
                EmptyContentHost(
                    f14,
                    f2 as List<Any?>,
                    f4 as String,
                    f3 as List<Any?>,
                    f5 as Function1<Any?, Unit>,
                    f7 as EventDispatcher,
                    f8 as ChipModel,
                    f6 as Function1<Any?, Unit>,
                    f13 as Modifier,
                    f1,
                    composer,
                    changed,
                    f12
                )
            }
            1 -> {
                val changed = c0.b_2.G(f11 or 1)
                Q8.p_2.b(
                    f1,
                    f13 as Modifier,
                    f14,
                    f2 as D.l,
                    f3 as S.h0_2,
                    f4 as v0.I_2,
                    f5 as z.v_2,
                    f6 as S.d0_2,
                    f7 as F.u0_2,
                    f8 as k0.c_2,
                    composer,
                    changed,
                    f12
                )
            }
            else -> {
                val changed = c0.b_2.G(f11 or 1)
                WalletComponents.ToggleRowHost(
                    f1,
                    f2 as c9.a_2,
                    f3 as c9.a_2,
                    f4 as c9.a_2,
                    f6 as c9.a_2,
                    f7 as c9.a_2,
                    f8 as c9.a_2,
                    f5 as Function1<Any?, Unit>,
                    f14,
                    f13 as SettingsViewModel2,
                    composer,
                    changed,
                    f12
                )
            }
        }
        return Unit
    }
}
