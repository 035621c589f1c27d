/*
 * Orders values by a rule chosen from kind, casting both arguments to the type that rule expects,
 * so a mismatched type throws ClassCastException. Kind 0 orders byte arrays, kinds 1, 2 and 4
 * compare a field, kind 3 orders Int pairs by span, and any other kind sorts P0 values.
 */
package app.bundle

import J.L_2
import N0.I_2
import c0.M_2
import g8.P0
import g8.i0_2
import g8.m1_2

class MultiComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> {
                val a = o1 as ByteArray
                val b = o2 as ByteArray
                // Shorter arrays come first; equal sizes compare byte by byte as signed values, so
                // [1, 2] against [1, -3] gives 2 - (-3) = 5.
                if (a.size != b.size) a.size - b.size else {
                    var idx = 0
                    while (idx < a.size) {
                        if (a[idx] != b[idx]) return a[idx] - b[idx]
                        idx++
                    }
                    0
                }
            }
            1 -> {
                val a = o1 as L_2
                val b = o2 as L_2
                a.index.compareTo(b.index)
            }
            2 -> {
                val a = o1 as I_2
                val b = o2 as I_2
                val keyA = a.R.p.Q
                val keyB = b.R.p.Q
                // ties on the float key fall back to v()
                if (keyA == keyB) a.v().compareTo(b.v()) else keyA.compareTo(keyB)
            }
            3 -> {
                val a = o1 as Pair<Int, Int>
                val b = o2 as Pair<Int, Int>
                val lenA = a.second - a.first
                val lenB = b.second - b.first
                // Span is second minus first, so (2, 7) against (0, 3) gives 5 - 3 = 2.
                lenA - lenB
            }
            4 -> {
                val a = o1 as M_2
                val b = o2 as M_2
                a.b.compareTo(b.b)
            }
            else -> {
                val a = o1 as P0
                val b = o2 as P0
                // instances of m1_2 or i0_2 sort after the rest
                val aIsSpecial = a is m1_2 || a is i0_2
                val bIsSpecial = b is m1_2 || b is i0_2
                // Two special or two plain values compare equal, leaving their order to the sort.
                if (aIsSpecial && bIsSpecial) 0
                else if (aIsSpecial) 1
                else if (bIsSpecial) -1
                else 0
            }
        }
    }
}
