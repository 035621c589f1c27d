/*
 * Builds a zero-argument invocable that, for any variant, reads SettingsOptions.items, stores the
 * given Choice into the c0.X_2 state through setValue and returns P8.F_2.a.
 */
package app.settings

import model.Choice

/** Stores [newValue] into [state] when invoked. */
class StateSetter(
    @JvmField val newValue: Choice,
    @JvmField val state: c0.X_2,
    @JvmField val variant: Int,
) : kotlin.jvm.internal.s_2(0), c9.a_2 {
    override fun invoke(): Any? {
        val result = P8.F_2.a
        val newValue = this.newValue
        val state = this.state
        // The two branches run the same steps, so the value of variant does not change the
        // outcome.
        when (variant) {
            0 -> {
                SettingsOptions.items
                state.setValue(newValue)
                return result
            }
            else -> {
                SettingsOptions.items
                state.setValue(newValue)
                return result
            }
        }
    }
}
