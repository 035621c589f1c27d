/*
 * Badge variant that carries the optional renewal date of a plan whose status is cancelling.
 */
package app.onboarding

import app.billing.BadgeKt

data class CancellingState(
    val renewsAt: String?
) : BadgeKt() {
    override fun toString(): String = "Cancelling(renewsAt=$renewsAt)"
}
