/*
 * Wraps a SettingsAction as a zero-argument invocable: each call runs the action once and returns
 * P8.F_2.a, whatever variant holds.
 */
package app.settings

/** Runs [action] when invoked. */
class ActionInvoker(@JvmField val action: SettingsAction, @JvmField val variant: Int) :
    kotlin.jvm.internal.s_2(0), c9.a_2 {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                this.action.run()
                return P8.F_2.a
            }
            else -> {
                this.action.run()
                return P8.F_2.a
            }
        }
    }
}
