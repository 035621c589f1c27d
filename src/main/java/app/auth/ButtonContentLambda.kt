/*
 * Renders one text element per call by switching on caseIndex across eighteen numbered cases and a
 * fallback. Most cases pass label to F5_2.b or I2_2.b, using a style read through
 * composer.k(i6_2.a) and sometimes a padding modifier or a color from composer.k(Y.s0_2.a). Every
 * case casts p2 to c0.o_2, and only case 12 reads p1. Every case except case 1 first tests the p3
 * flags and may call composer.V() instead of emitting anything. Cases 10, 11 and 13 place their
 * text between composer.f0() and composer.p(true), after an extra element.
 */
package app.auth

import S.I2_2
import Y.F5_2
import Y.h6_2
import Y.i6_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.theme.Dimens
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambdas that render a single label inside buttons, cards and
 * animated sections; [caseIndex] selects the variant.
 */
class ButtonContentLambda(
    val label: String?,
    val caseIndex: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * p2 must be a c0.o_2 in every case, and p3 must be a Number in every case except 1, otherwise
     * the casts throw ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val label = this.label
        // Read once and used as the base that a_2.m, a_2.q and d_2.e extend in cases 1, 3, 5, 10,
        // 11 and 13; the other cases pass null as the modifier.
        val modifierCompanion = o0.o_2.b
        when (caseIndex) {
            0 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                // Most cases share this test. Mask 0x51 keeps bits 0, 4 and 6, and the result must
                // equal 16. So changed = 16 (only bit 4 set) reaches composer.E(), while 17 or 80
                // always go to the else branch. composer.V() runs only if E() also returns true.
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val style = (composer.k(i6_2.a) as h6_2).i
                    val fontWeight = c1.y_2.s
                    // LoadingButtonContent makes the same call for its non-loading label:
                    // fontWeight c1.y_2.s in the sixth slot and style field i.
                    F5_2.b(
                        label, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 196608, 0, 65502
                    )
                }
            }

            // This case never reads p3, so its text is emitted on every invocation and it has no
            // skip path.
            1 -> {
                val composer = p2 as c0.o_2
                val style = (composer.k(i6_2.a) as h6_2).l
                val color = (composer.k(Y.s0_2.a) as Y.q0_2).s
                // Only the second of the four floats is non-zero, which gives 8f on one side;
                // a_2.m in the other cases takes a single value instead.
                val modifier = a_2.q(modifierCompanion, 0.0f, 8f, 0.0f, 0.0f, 13)
                F5_2.b(
                    label, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 48, 0, 65528
                )
            }

            // Cases 2 and 9 and the else branch are identical: the label is passed with no
            // modifier, color or style.
            2 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    F5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            3 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val style = (composer.k(i6_2.a) as h6_2).k
                    val modifier = a_2.m(modifierCompanion, 16f)
                    F5_2.b(
                        label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 65532
                    )
                }
            }

            // Case 17 does the same thing: the label goes to I2_2.b rather than F5_2.b, with no
            // modifier, color or style.
            4 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    I2_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            // Uses the same style field l and color field s as case 1, but pads through a_2.m with
            // Dimens.contentPadding and adds the p3 check that case 1 lacks.
            5 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val style = (composer.k(i6_2.a) as h6_2).l
                    val color = (composer.k(Y.s0_2.a) as Y.q0_2).s
                    val modifier = a_2.m(modifierCompanion, Dimens.contentPadding)
                    F5_2.b(
                        label, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 65528
                    )
                }
            }

            6 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The value from Q5.b_2.R is handed to e5.b_2.K before the label is emitted,
                    // so this runs on every non-skipped pass of this case.
                    e5.b_2.K(Q5.b_2.R(2131887190, composer), composer, 0)
                    val style = (composer.k(i6_2.a) as h6_2).j
                    F5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534
                    )
                }
            }

            7 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Case 7 is the only case that fills two of the integer slots, passing 2 and 1
                    // where the others pass 0; otherwise it matches case 8, which also uses style
                    // field n.
                    val style = (composer.k(i6_2.a) as h6_2).n
                    F5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                        composer, 0, 3120, 55294
                    )
                }
            }

            8 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val style = (composer.k(i6_2.a) as h6_2).n
                    F5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65534
                    )
                }
            }

            9 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    F5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            // Cases 10 and 11 differ only in the number given to Q5.b_2.R for the Z4.b_2.b
            // element.
            10 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Column with a heading and the label, emitted as an inline layout node
                    val modifier = a_2.m(modifierCompanion, Dimens.contentPadding)
                    val measurePolicy = F.y_2.a(F.n_2.h(Dimens.itemSpacing), o0.c_2.x, composer, 6)
                    // Captured before composer.f0() and compared with composer.O() afterwards.
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(modifier, composer)
                    val nodeFactory = N0.j_2.b
                    // If composer.a is not a c0.c_2, c0.b_2.v() is called and a
                    // NullPointerException is thrown, so nothing below runs.
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    // composer.O chooses between composer.l(nodeFactory) and composer.p0(). The
                    // same flag also forces the hash write further down.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // measurePolicy, localMap and materialized are stored through c0.b_2.D under
                    // N0.j_2.f, e and d, with the hash written between the second and third. All
                    // of these steps follow the l-or-p0 step.
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setCompositeKeyHash = N0.j_2.g
                    // The hash is written when composer.O is true or when composer.O() no longer
                    // equals the value captured before f0; otherwise the write is skipped.
                    if (composer.O || composer.O() != compositeKeyHash) {
                        i5.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    Z4.b_2.b(Q5.b_2.R(2131888163, composer), null, null, null, null, null, composer, 0, 62)
                    val style = (composer.k(i6_2.a) as h6_2).j
                    val textModifier = d_2.e(modifierCompanion, 1.0f)
                    F5_2.b(
                        label, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 65532
                    )
                    // Pairs with composer.f0() above. The Z4.b_2.b element and the label sit
                    // between the two calls, and every path that reaches f0 without throwing also
                    // reaches this call.
                    composer.p(true)
                }
            }

            // Repeats case 10 step for step, apart from the number passed to Q5.b_2.R.
            11 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Column with a heading and the label, emitted as an inline layout node
                    val modifier = a_2.m(modifierCompanion, Dimens.contentPadding)
                    val measurePolicy = F.y_2.a(F.n_2.h(Dimens.itemSpacing), o0.c_2.x, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(modifier, composer)
                    val nodeFactory = N0.j_2.b
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setCompositeKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        i5.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    Z4.b_2.b(Q5.b_2.R(2131888169, composer), null, null, null, null, null, composer, 0, 62)
                    val style = (composer.k(i6_2.a) as h6_2).j
                    val textModifier = d_2.e(modifierCompanion, 1.0f)
                    F5_2.b(
                        label, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 65532
                    )
                    composer.p(true)
                }
            }

            12 -> {
                // Case 12 is the only case that uses p1; it is cast to F.D0_2 and passed on when
                // label is null.
                val scope = p1 as F.D0_2
                val composer = p2 as c0.o_2
                var changed = (p3 as Number).toInt()
                // If bits 1 to 3 (mask 0xe) are all clear, composer.g(scope) decides whether 4 or
                // 2 is added. For example, changed = 16 becomes 20 when g returns true and 18
                // otherwise.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.g(scope)) 4 else 2
                }
                // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, and the result must equal 18. In the
                // example above, 18 can skip, while 20 masks to 16 and always renders.
                if ((changed and 0x5b) == 18 && composer.E()) {
                    composer.V()
                } else if (label == null) {
                    composer.c0(2066321056)
                    P6.i_2.f(scope, composer, changed and 0xe)
                    composer.p(false)
                } else {
                    composer.c0(2066390868)
                    P6.i_2.e(label, composer, 0)
                    composer.p(false)
                }
            }

            // Built like case 10, but with 16f padding and 4f spacing. A fixed text from Q5.b_2.R
            // is emitted with style m, then the label with style k, and both take color field d.
            13 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Column with a warning heading and the label, emitted as an inline layout node
                    val modifier = a_2.m(modifierCompanion, 16f)
                    val measurePolicy = F.y_2.a(F.n_2.h(4f), o0.c_2.x, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(modifier, composer)
                    val nodeFactory = N0.j_2.b
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setCompositeKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != compositeKeyHash) {
                        i5.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    val heading = Q5.b_2.R(2131889093, composer)
                    // typographyLocal and colorSchemeLocal are kept in locals because each is read
                    // twice, once for each text.
                    val typographyLocal = i6_2.a
                    val headingStyle = (composer.k(typographyLocal) as h6_2).m
                    val colorSchemeLocal = Y.s0_2.a
                    F5_2.b(
                        heading, null, (composer.k(colorSchemeLocal) as Y.q0_2).d, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65530
                    )
                    val labelStyle = (composer.k(typographyLocal) as h6_2).k
                    val color = (composer.k(colorSchemeLocal) as Y.q0_2).d
                    F5_2.b(
                        label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 65530
                    )
                    composer.p(true)
                }
            }

            14 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The label is not shown directly. It becomes the only element of an array
                    // passed with a fixed number to Q5.b_2.S, and that result is the text. A null
                    // label still goes into the array.
                    F5_2.b(
                        Q5.b_2.S(2131889455, arrayOf<Any?>(label), composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            15 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val groupKey: Int
                    val resId: Int
                    // A non-null label for which l9.j_2.L0 returns false selects the first pair. A
                    // null label, or one for which L0 returns true, selects the second. Each pair
                    // couples a group key with a resId, and both go to B0.F_2.k.
                    if (label != null && !l9.j_2.L0(label)) {
                        groupKey = -2124216049
                        resId = 2131889451
                    } else {
                        groupKey = -2124217618
                        resId = 2131889418
                    }
                    F5_2.b(
                        B0.F_2.k(composer, groupKey, resId, composer, false), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            16 -> {
                val composer = p2 as c0.o_2
                // This case masks with 0x11 instead of 0x51, so bit 6 is ignored. For example,
                // changed = 80 gives 16 and can skip here, while the 0x51 cases always render it.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    F5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            17 -> {
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    I2_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            else -> {
                // Reached for any caseIndex above 17 or below 0, and behaves like cases 2 and 9.
                val composer = p2 as c0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.E()) {
                    composer.V()
                } else {
                    F5_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
        }
    }
}
