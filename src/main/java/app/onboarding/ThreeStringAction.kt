/*
 * Forwards the current values of three text states, in order, to a three-argument callback
 * whenever it is invoked with no arguments.
 */
package app.onboarding

import app.validation.InputPatterns

/**
 * Pasa los valores de tres estados de texto al callback.
 */
class ThreeStringAction(
    callback: Any?,
    @JvmField val firstState: c0.X_2,
    @JvmField val secondState: c0.X_2,
    @JvmField val thirdState: c0.X_2,
    @JvmField val kind: Int,
) : c9.a_2 {
    /**
     * The cast runs at construction, so a callback of the wrong type fails when this object is
     * created, not when it is invoked.
     */
    @JvmField val callback: c9.e_2 = callback as c9.e_2

    override fun invoke(): Any? {
        val done = P8.F_2.a
        when (kind) {
            0 -> {
                // Null state values are passed through as null, but a non-String value throws
                // ClassCastException.
                callback.invoke(firstState.value as String?, secondState.value as String?, thirdState.value as String?)
                return done
            }
            else -> {
                val pattern: l9.g_2 = InputPatterns.PATTERN
                // This is the same call as kind 0; the only difference is that
                // InputPatterns.PATTERN is read first.
                callback.invoke(firstState.value as String?, secondState.value as String?, thirdState.value as String?)
                return done
            }
        }
    }
}
