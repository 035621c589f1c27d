/*
 * Runs one of six behaviors chosen by snapshot, and secondaryText and isDisabled change type and
 * meaning with it. Snapshot 0 lays out a ChoiceSource's label with its optional count. Snapshot 1
 * passes a color, half a size and a center to x0.d_2.w0. Snapshot 2 calls b6_2.m once for each
 * entry of b6_2.j. Snapshots 3 and 4 find the next delimiter char or string from startIndex and
 * return its index and length. Any other value hands secondaryText and isDisabled to o1.f_2.g.
 */
package app.post

import Y.F5_2
import Y.b6_2
import Y.h6_2
import Y.i6_2
import Y.o4_2
import Y.t4_2
import androidx.compose.foundation.layout.LayoutWeightElement
import kotlin.jvm.internal.Lambda
import model.ChoiceSource

class ChoiceLambda(
    val secondaryText: Any?,
    val isDisabled: Boolean,
    val snapshot: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifierCompanion = o0.o_2.b
        when (snapshot) {
            0 -> {
                val composer = p1 as c0.o_2
                // With p2 = 6, 6 and 0xb gives 2, so if composer.E() also returns true only
                // composer.V() runs and nothing below is emitted; p2 = 4 gives 0 and the row is
                // built.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Row holding the choice label and, if present, its count
                    val padding = 12f
                    val modifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, padding, padding)
                    val verticalAlignment = o0.c_2.v
                    val measurePolicy = F.B0_2.a(F.n_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(modifier, composer)
                    val constructor = N0.j_2.b
                    if (composer.a !is c0.c_2) {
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
                    c0.b_2.D(composer, N0.j_2.e, localMap)
                    val setCompositeKeyHash = N0.j_2.g
                    // r is called when composer.O is true, or when composer.O() returns something
                    // other than the hash read into compositeKeyHash before the node calls.
                    if (composer.O || composer.O() != compositeKeyHash) {
                        i5.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c0.b_2.D(composer, N0.j_2.d, materialized)
                    val choice = secondaryText as ChoiceSource
                    val label = choice.label
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The label's color argument is c1.y_2.s when isDisabled is true and c1.y_2.q
                    // otherwise; its weight element is built from 1.0f with fill set to true.
                    F5_2.b(label, LayoutWeightElement(Z3.l.t(1.0f, Float.MAX_VALUE), true), 0L, 0L, null,
                        if (isDisabled) c1.y_2.s else c1.y_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131036)
                    // b0 runs before the optional count and p(false) runs after it whether count
                    // is null or not, so both paths make the same calls around it.
                    composer.b0(1941640743)
                    val count = choice.count
                    // A null count emits nothing more; otherwise it goes through toInt, so a count
                    // of 7 appears as the text 7.
                    if (count != null) {
                        F5_2.b(count.toInt().toString(), null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(i6_2.a) as h6_2).l, composer,
                            0, 0, 65530)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                val drawScope = p1 as x0.d_2
                val center = (p2 as u0.b_2).a
                // The value of drawScope.C(t4_2.b) is halved before it is passed, so 8 becomes
                // 4.0; the color comes from o4_2.a with isDisabled and true.
                x0.d_2.w0(drawScope, (secondaryText as o4_2).a(isDisabled, true), drawScope.C(t4_2.b) / 2.0f, center,
                    null, 0, 120)
                return Unit
            }
            2 -> {
                val composer = p1 as c0.o_2
                // This branch masks p2 with 3 instead of 0xb, so p2 = 6 also gives 2 here.
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val count = b6_2.j.b
                    for (index in 0 until count) {
                        val value = b6_2.j.c(index)
                        val changed = composer.e(index)
                        var remembered = composer.O()
                        // O0.u_2(index, 5) is rebuilt and stored with m0 only when
                        // composer.e(index) reports a change or the stored value is c0.k.a;
                        // otherwise the value from composer.O() is reused.
                        if (changed || remembered === c0.k.a) {
                            remembered = O0.u_2(index, 5)
                            composer.m0(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val modifier = V0.m_2.b(modifierCompanion, false, remembered as Function1<Any?, Any?>)
                        b6_2.m(modifier, secondaryText as Y.j_2, value, isDisabled, composer, 0)
                    }
                }
                return Unit
            }
            3 -> {
                // Next delimiter char at or after startIndex, as (index, length)
                val sequence = p1 as CharSequence
                val startIndex = (p2 as Number).toInt()
                // isDisabled is passed as ignoreCase, and a negative startIndex searches from 0.
                // Example: "a,b" with [','] from 0 returns (1, 1), and from 2 returns null.
                val index = sequence.indexOfAny(secondaryText as CharArray, startIndex, isDisabled)
                return if (index >= 0) Pair(index, 1) else null
            }
            4 -> {
                // Next delimiter string at or after startIndex, as (index, length)
                val sequence = p1 as CharSequence
                val startIndex = (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val strings = secondaryText as List<String>
                val ignoreCase = isDisabled
                var found: Pair<Int, String>? = null
                // A single case-sensitive string uses indexOf directly; any other list is scanned
                // position by position.
                if (!ignoreCase && strings.size == 1) {
                    val string = strings.single()
                    val index = sequence.indexOf(string, startIndex)
                    if (index >= 0) {
                        found = Pair(index, string)
                    }
                } else {
                    // The range includes sequence.length itself, so an empty string in the list
                    // matches at the end. At each position the first list entry that matches wins:
                    // for "xabc" with ["ab", "abc"] the result is (1, 2).
                    val indices = startIndex.coerceAtLeast(0)..sequence.length
                    if (sequence is String) {
                        for (index in indices) {
                            val matching = strings.firstOrNull {
                                it.regionMatches(0, sequence, index, it.length, ignoreCase)
                            }
                            if (matching != null) {
                                found = Pair(index, matching)
                                break
                            }
                        }
                    } else {
                        for (index in indices) {
                            val matching = strings.firstOrNull {
                                it.regionMatches(0, sequence, index, it.length, ignoreCase)
                            }
                            if (matching != null) {
                                found = Pair(index, matching)
                                break
                            }
                        }
                    }
                }
                // Only the match length is returned, and an empty list or no match gives null.
                return found?.let { Pair(it.first, it.second.length) }
            }
            else -> {
                val composer = p1 as c0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.V()
                } else {
                    o1.f_2.g(secondaryText as app.address.Z_2, isDisabled, composer, 8)
                }
                return Unit
            }
        }
    }
}
