/*
 * Supplies seven item bodies that all receive the same content invocable and differ by variant.
 * Variant 0 passes content to J3_2.h with SettingsLambdas.textButtonLabel. Variants 1 to 3 pass it
 * to Entries.EntryItem with different text. Variant 4 emits a column with a title, a description
 * and a J3_2.b call. Variant 5 and any other value pass it to Q5.a_2.m. Every branch casts its
 * three arguments, applies the same skip test and returns P8.F_2.a.
 */
package app.settings

import Y.F5_2
import Y.J3_2
import Y.h6_2
import Y.i6_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import c0.V0_2
import common.CommonLambdas
import entry.Entries

/** Content of settings list items and sections that run [content] on click; [variant] picks the item. */
class SettingsListItems(@JvmField val content: c9.a_2, @JvmField val variant: Int) :
    kotlin.jvm.internal.s_2(3), c9.e_2 {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val lazyScope = (receiver as LazyItemScope)
                val composer = (composerArg as c0.o_2)
                val changed = (changedArg as Number).toInt()
                // Every branch uses this test: changed masked with 0x51 must equal 16 and
                // composer.E() must be true. So 0x10 or 0x30 (0x30 and 0x51 = 0x10) can skip, but
                // 0x50 cannot.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                    return P8.F_2.a
                } else {
                    val modifier: Modifier = androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0F)
                    val buttonLabel = SettingsLambdas.textButtonLabel
                    // content is the first argument, the modifier from d_2.e(o0.o_2.b, 1.0F) the
                    // second and the label lambda the tenth. The trailing ints 805306416 and 508
                    // are the same pair given to J3_2.b in variant 4.
                    J3_2.h(
                        this.content,
                        modifier,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        buttonLabel,
                        composer,
                        805306416,
                        508
                    )
                    return P8.F_2.a
                }
            }
            1 -> {
                val lazyScope = (receiver as LazyItemScope)
                val composer = (composerArg as c0.o_2)
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                    return P8.F_2.a
                } else {
                    // Variants 1, 2 and 3 differ only in the number given to Q5.b_2.R: 2131886585,
                    // 2131886587 and 2131886586. The content and the trailing 0 are the same in
                    // all three.
                    Entries.EntryItem(Q5.b_2.R(2131886585, composer), this.content, composer, 0)
                    return P8.F_2.a
                }
            }
            2 -> {
                val lazyScope = (receiver as LazyItemScope)
                val composer = (composerArg as c0.o_2)
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                    return P8.F_2.a
                } else {
                    // Variant 2 takes the highest of the three numbers, although it sits between
                    // the other two in branch order.
                    Entries.EntryItem(Q5.b_2.R(2131886587, composer), this.content, composer, 0)
                    return P8.F_2.a
                }
            }
            3 -> {
                val lazyScope = (receiver as LazyItemScope)
                val composer = (composerArg as c0.o_2)
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                    return P8.F_2.a
                } else {
                    Entries.EntryItem(Q5.b_2.R(2131886586, composer), this.content, composer, 0)
                    return P8.F_2.a
                }
            }
            4 -> {
                val column = (receiver as F.B_2)
                val composer = (composerArg as c0.o_2)
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                    return P8.F_2.a
                } else {
                    val base = o0.o_2.b
                    // Variant 4 builds its column modifier from a_2.m(base, 16f) rather than a
                    // Dimens value, and every later modifier in this branch also starts from base.
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(base, 16f)
                    val measurePolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    val compoundKeyHash = composer.P
                    val locals = composer.m()
                    val materialized: Modifier = o0.a_2.d(modifier, composer)
                    N0.k.c.javaClass
                    val constructor = N0.j_2.b
                    // Emit the layout node for the card's column
                    if (composer.a !is c0.c_2) {
                        // Same guard as the other column builders: a composer.a that is not a
                        // c0.c_2 ends in a NullPointerException before any text is drawn.
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    // The branch on composer.O chooses between giving the N0.j_2.b value to
                    // composer.l and calling composer.p0(); the three c0.b_2.D writes follow
                    // either way.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, locals)
                    val setCompositeKeyHash = N0.j_2.g
                    // The hash call runs only if composer.O is true or composer.O() no longer
                    // equals the value read from composer.P.
                    if (composer.O || composer.O() != compoundKeyHash) {
                        i5.i_2.r(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    // The title comes from Q5.b_2.R with 2131887866 and is drawn with field i of
                    // the h6_2 read through composer.k(i6_2.a).
                    val title = Q5.b_2.R(2131887866, composer)
                    val typography: V0_2 = i6_2.a
                    F5_2.b(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(typography) as h6_2).i,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // B0.F_2.p receives base, 4f, the composer twice and 2131887865, and its
                    // result becomes the text of the second F5_2.b call.
                    val description = B0.F_2.p(base, 4f, composer, 2131887865, composer)
                    // Field l here, against field i for the title, is the only argument that
                    // differs between the two F5_2.b calls.
                    val descriptionStyle = (composer.k(typography) as h6_2).l
                    F5_2.b(
                        description,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        descriptionStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // F.f_2.b with d_2.g(base, 12f) is called between the description and the
                    // final J3_2.b call.
                    F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, 12f), composer)
                    val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.e(base, 1.0F)
                    val buttonLabel = CommonLambdas.buttonLabel
                    // Unlike variant 0, this uses J3_2.b and CommonLambdas.buttonLabel, again with
                    // content first and 805306416, 508 as the trailing ints.
                    J3_2.b(this.content, buttonModifier, false, null, null, null, null, null, null, buttonLabel, composer, 805306416, 508)
                    // composer.p(true) is the last composer call of the branch, after all four
                    // child calls, which is why new children would go before it.
                    composer.p(true)
                    return P8.F_2.a
                }
            }
            5 -> {
                val alertDialog = (receiver as F.B_2)
                val composer = (composerArg as c0.o_2)
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                    return P8.F_2.a
                } else {
                    // Variant 5 and the default differ only in the first argument, Q6.a_2.H()
                    // against Q8.b_2.B(), and in 2131888609 against 2131888603. content is the
                    // fifth argument, and 0 and 12 close both calls.
                    Q5.a_2.m(
                        Q6.a_2.H(),
                        Q5.b_2.R(2131888609, composer),
                        0L,
                        null,
                        this.content,
                        composer,
                        0,
                        12
                    )
                    return P8.F_2.a
                }
            }
            else -> {
                // Any variant outside 0 to 5 lands here, including negative values.
                val alertDialog = (receiver as F.B_2)
                val composer = (composerArg as c0.o_2)
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                    return P8.F_2.a
                } else {
                    Q5.a_2.m(
                        Q8.b_2.B(),
                        Q5.b_2.R(2131888603, composer),
                        0L,
                        null,
                        this.content,
                        composer,
                        0,
                        12
                    )
                    return P8.F_2.a
                }
            }
        }
    }
}
