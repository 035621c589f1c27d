/*
 * Implements a two-argument lambda that draws a title and a subtitle in one of four styles chosen
 * by mode. Every branch casts p1 to the composer and p2 to a flags number. If the masked flags and
 * composer.E() match, it calls composer.V(); otherwise it emits text through F5_2.b. Modes 1 and 2
 * build a node by hand, writing a measure policy, locals, a key hash and a modifier into it before
 * both texts and closing it with composer.p(true). The final branch caches a TextSemanticsLambda
 * keyed on both strings and attaches it to the title's modifier.
 */
package app.auth

import Y.F5_2
import Y.h6_2
import Y.i6_2
import androidx.compose.ui.Modifier
import app.helpers.TextSemanticsLambda
import kotlin.jvm.internal.Lambda

/**
 * Renders a pair of texts. Mode 0 joins them on one line, modes 1 and 2 stack them in a padded column
 * (mode 1 also colors the title), any other mode renders the title with semantics built from both.
 */
class OptionText(
    val title: String,
    val mode: Int,
    val subtitle: String
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as c0.o_2
                // The flags are masked with 0xb: a value of 2 leaves 2 and takes the V path when
                // E() is true, while 3 leaves 3 and renders.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Interpolation puts a space, an em dash (U+2014) and a space between the two
                    // strings, so "A" and "b" become "A — b".
                    F5_2.b(
                        "$title \u2014 $subtitle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(o0.o_2.b, 12.0f)
                    val measurePolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = o0.a_2.d(modifier, composer)
                    val nodeFactory = N0.j_2.b
                    // If composer.a is not a c0.c_2, c0.b_2.v() is called and a
                    // NullPointerException is thrown, so no node or text is emitted in that case.
                    if (composer.a !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    // The composer.O flag selects between composer.l(nodeFactory) and
                    // composer.p0(), and the same flag is checked again below for the key hash.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // Policy, locals and modifier are written by separate c0.b_2.D calls under
                    // three different N0.j_2 keys, and the modifier write comes after the key-hash
                    // step.
                    c0.b_2.D(composer, N0.j_2.f, measurePolicy)
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setKeyHash = N0.j_2.g
                    // i5.i_2.r runs when composer.O is true or when composer.O() differs from the
                    // compoundKeyHash read earlier, so a matching hash skips it.
                    if (composer.O || composer.O() != compoundKeyHash) {
                        i5.i_2.r(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materializedModifier)
                    val typography = i6_2.a
                    // The title uses field h of the h6_2 read from composer.k(typography), and the
                    // subtitle uses field l of the same type.
                    val titleStyle = (composer.k(typography) as h6_2).h
                    val fontWeight = c1.y_2.s
                    val colorScheme = Y.s0_2.a
                    // Only mode 1 reads field q of the color scheme for the title, which also
                    // gives it trailing mask 65498 where mode 2 uses 65502.
                    val titleColor = (composer.k(colorScheme) as Y.q0_2).q
                    F5_2.b(
                        title, null, titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 196608, 0, 65498
                    )
                    val subtitleStyle = (composer.k(typography) as h6_2).l
                    val subtitleColor = (composer.k(colorScheme) as Y.q0_2).s
                    F5_2.b(
                        subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, subtitleStyle, composer, 0, 0, 65530
                    )
                    // This call pairs with the earlier composer.f0() and has to come after both
                    // texts, so that they fall inside the node.
                    composer.p(true)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // This branch repeats mode 1 step for step except for the title color, so any
                    // change to the node emission must be made in both branches.
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(o0.o_2.b, 12.0f)
                    val measurePolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = o0.a_2.d(modifier, composer)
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
                    val setKeyHash = N0.j_2.g
                    if (composer.O || composer.O() != compoundKeyHash) {
                        i5.i_2.r(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materializedModifier)
                    val typography = i6_2.a
                    val titleStyle = (composer.k(typography) as h6_2).h
                    val fontWeight = c1.y_2.s
                    F5_2.b(
                        title, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 196608, 0, 65502
                    )
                    val subtitleStyle = (composer.k(typography) as h6_2).l
                    val subtitleColor = (composer.k(Y.s0_2.a) as Y.q0_2).s
                    F5_2.b(
                        subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, subtitleStyle, composer, 0, 0, 65530
                    )
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as c0.o_2
                // This branch masks with 3 instead of 0xb: flags 2 and flags 6 both leave 2, so
                // both take the V path when E() is true.
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = o0.o_2.b
                    // Both checks must run, so the non-short-circuit "or" is required here.
                    val inputsChanged = composer.g(title) or composer.g(subtitle)
                    // The stored block is rebuilt when composer.g reports a change in either
                    // string or when composer.O() returns the c0.k.a marker; otherwise the cached
                    // TextSemanticsLambda is reused.
                    var semantics = composer.O()
                    if (inputsChanged || semantics === c0.k.a) {
                        semantics = TextSemanticsLambda(title, 1, subtitle)
                        composer.m0(semantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semanticsBlock = semantics as (Any?) -> Unit
                    F5_2.b(
                        title, V0.m_2.b(modifier, false, semanticsBlock), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                }
                return Unit
            }
        }
    }
}
