/*
 * Draws a card of three clickable rows in two stages. Any non-zero variant calls Cards.ContentCard
 * with a modifier from d_2.e(o0.o_2.b, 1.0F) and, through k0.d_2.f, a fresh variant-0 instance
 * holding the same three invocables. Variant 0 then emits a column node and calls Rows.LinkRow
 * three times, with label, label2 and label3 as the second argument. Both branches share one skip
 * test on the change flags.
 */
package app.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import card.Cards
import app.theme.Dimens
import row.Rows

/** A card with three rows, each running its own action on click; [variant] picks the card or its body. */
class SettingsCardContent(
    @JvmField val label: c9.a_2,
    @JvmField val label2: c9.a_2,
    @JvmField val label3: c9.a_2,
    @JvmField val variant: Int,
) : kotlin.jvm.internal.s_2(3), c9.e_2 {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val column = (receiver as F.B_2)
                val composer = (composerArg as c0.o_2)
                val changed = (changedArg as Number).toInt()
                // Masking with 0x51 keeps bits 0x01, 0x10 and 0x40, so the test needs 0x10 set and
                // the other two clear. For example, changed = 0x12 gives 16 and may skip if
                // composer.E() is true, while 0x11 gives 17 and always draws.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                    return P8.F_2.a
                } else {
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.n(
                        o0.o_2.b,
                        Dimens.contentPadding,
                        Dimens.verticalPadding
                    )
                    val measurePolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    val compoundKeyHash = composer.P
                    val locals = composer.m()
                    val materialized: Modifier = o0.a_2.d(modifier, composer)
                    N0.k.c.javaClass
                    val constructor = N0.j_2.b
                    // Emit the layout node for the card's column
                    if (composer.a !is c0.c_2) {
                        // If composer.a is not a c0.c_2, c0.b_2.v() runs and a
                        // NullPointerException is thrown before any row is emitted.
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, locals)
                    val setCompositeKeyHash = N0.j_2.g
                    // i5.i_2.r is called only when composer.O is true or composer.O() differs from
                    // the hash read from composer.P before the setup.
                    if (composer.O || composer.O() != compoundKeyHash) {
                        i5.i_2.r(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    // The rows are called after the setup writes and before composer.p(true), in
                    // the order label, label2, label3, each with 0 as the last argument.
                    Rows.LinkRow(Q5.b_2.R(2131889806, composer), this.label, composer, 0)
                    Rows.LinkRow(Q5.b_2.R(2131888075, composer), this.label2, composer, 0)
                    Rows.LinkRow(Q5.b_2.R(2131889687, composer), this.label3, composer, 0)
                    composer.p(true)
                    return P8.F_2.a
                }
            }
            else -> {
                val lazyScope = (receiver as LazyItemScope)
                val composer = (composerArg as c0.o_2)
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                    return P8.F_2.a
                } else {
                    // Only the variant-0 instance passed here draws the rows, so both stages share
                    // the same three invocables.
                    Cards.ContentCard(
                        androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0F),
                        null,
                        null,
                        0.0F,
                        null,
                        k0.d_2.f(1068683972, composer, SettingsCardContent(this.label, this.label2, this.label3, 0)),
                        composer,
                        196614,
                        30
                    )
                    return P8.F_2.a
                }
            }
        }
    }
}
