/*
 * Writes a float computed from a ValueScope into a shared FloatRef, as a two-argument suspend
 * body. create makes a fresh instance carrying valueRef, amount and the given scope. invokeSuspend
 * stores scope.apply(amount) into valueRef.element, so the caller reads the result through the
 * same FloatRef it passed in.
 */
package app.ui

import kotlin.jvm.internal.Ref

/**
 * Stores in [valueRef] the value that the [ValueScope] gives for [amount].
 */
class FloatRefUpdater(
    @JvmField val valueRef: Ref.FloatRef,
    @JvmField val amount: Float,
    continuation: T8.d_2?
) : V8.i_2(2, continuation), c9.d_2 {

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: T8.d_2?): T8.d_2 {
        val updater = FloatRefUpdater(valueRef, amount, completion)
        updater.scope = value
        return updater
    }

    /**
     * invoke discards what invokeSuspend returns and always returns P8.F_2.a.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val updater = create(p1 as ValueScope, p2 as T8.d_2) as FloatRefUpdater
        val unit = P8.F_2.a
        updater.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        g4.a_2.c0(result)
        val float = (scope as ValueScope).apply(amount)
        valueRef.element = float
        return P8.F_2.a
    }
}
