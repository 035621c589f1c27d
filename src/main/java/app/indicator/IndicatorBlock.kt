/*
 * Packs three callbacks into one Function1, chosen by mode. Mode 0 passes an offset computed from
 * the animation scope to a SocketListener, and mode 1 may call J on its receiver. Any other mode
 * computes four edge values from offset and padding and passes them to r before calling a().
 */
package app.indicator

import F.u0_2

class IndicatorBlock : Function1<Any?, Unit> {
    private val mode: Int
    private val offset: Long
    private val state: Any?

    constructor(mode: Int, offset: Long, state: Any?) {
        this.mode = mode
        this.state = state
        this.offset = offset
    }

    /**
     * This constructor always selects mode 2 and keeps the u0_2 padding as state, which that
     * branch casts back.
     */
    constructor(offset: Long, padding: u0_2) {
        this.mode = 2
        this.offset = offset
        this.state = padding
    }
    override fun invoke(o: Any?) {
        val m = offset
        val n = state
        when (mode) {
            0 -> {
                val scope = o as y.d_2
                val c = k1.j_2.c((scope.d() as k1.j_2).a, m)
                val b = n as SocketListener
                b.setOffset(c)
                b.onOffsetChanged.invoke()
            }
            1 -> {
                val d = o as x0.d_2
                val g = n as N.g0_2
                // J runs only when the s or t value of the g0_2 state is true.
                if (g.s.value as Boolean || g.t.value as Boolean) {
                    x0.d_2.J(d, this.offset, 0L, 0L, 0.0f, 126)
                }
            }
            else -> {
                val k = o as N0.K_2
                val d = u0.e_2.d(m)
                if (d > 0.0f) {
                    val f = k.C(S.x1_2.a)
                    val f1 = k.C((n as u0_2).d(k.getLayoutDirection())) - f
                    val f2 = 2f
                    // Example: f=4, d=50 and f1=6 give f3 = 8 + 56 = 64.
                    var f3 = f * f2 + (d + f1)
                    val layoutDirection = k.getLayoutDirection()
                    val l1 = k.l
                    // Right-to-left layouts mirror the cut-out against the full width.
                    val f4 = when (layoutDirection) {
                        k1.m_2.Rtl -> u0.e_2.d(l1.d()) - f3
                        else -> Z3.l.r(f1, 0.0f)
                    }
                    if (k.getLayoutDirection() == k1.m_2.Rtl) {
                        f3 = u0.e_2.d(l1.d()) - Z3.l.r(f1, 0.0f)
                    }
                    val b1 = u0.e_2.b(m)
                    // f5 and f6 are half of b(m) with opposite signs, so a b(m) of 10 gives -5 and
                    // 5.
                    val f5 = -b1 / f2
                    val f6 = b1 / f2
                    val j = k.H()
                    val n1 = j.n()
                    j.f().p()
                    // The try/finally passes the n() value captured above to x.L_2.k even when r
                    // or a throws.
                    try {
                        (j.l_2 as u8.e_2).r(f4, f5, f3, f6, 0)
                        k.a()
                    } finally {
                        x.L_2.k(j, n1)
                    }
                } else {
                    k.a()
                }
            }
        }
    }
}
