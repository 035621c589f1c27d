/*
 * Forwards to Screens.show as a two-argument callback, using the first argument as composer and
 * passing changedFlags with bit 1 set through RuntimeHelpers.changedFlags.
 */
package app.onboarding

import core.Done
import functions.BiCallback
import kotlin.jvm.internal.Lambda
import runtime.ComposeContext
import runtime.RuntimeHelpers
import screens.Screens

class InviteContentSlot(val argument: Int, val changedFlags: Int) : Lambda<Any?>(2), BiCallback {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as ComposeContext
        val flags = RuntimeHelpers.changedFlags(changedFlags or 1)
        Screens.show(argument, composer, flags)
        return Done.VALUE
    }
}
