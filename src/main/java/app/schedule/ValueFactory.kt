/*
 * Builds a value on each call, choosing the construction by kind; kinds 0 and 1 share one path.
 */
package app.schedule

class ValueFactory(val value: Int, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> c0.b_2.x(value)
            1 -> c0.b_2.x(value)
            2 -> {
                val clamped = Z3.l.w(value, 0, 2)
                c0.d0_2(clamped)
            }
            else -> z.z0_2(value)
        }
    }
}
