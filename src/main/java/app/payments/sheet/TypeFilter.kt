/*
 * Tests whether a PaymentEvent is a PaymentEventTyped; other input fails the cast.
 */
package app.payments.sheet

import app.events.PaymentEvent
import app.events.PaymentEventTyped

object TypeFilter : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        return (p1 as PaymentEvent) is PaymentEventTyped
    }
}
