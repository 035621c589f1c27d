/*
 * Suspending effect that calls Z4.b_2.c0 with the focus state and delay only when validity is
 * ValidStatus and visible is true. Otherwise it does nothing.
 */
package app.address

import c0.X_2
import c0.U0_2
import t0.j_2
import n9.C_2

class AutofillReportingEffect(
    val visibleState: X_2,
    val focusState: j_2,
    val reportingDelay: Int,
    val validityState: U0_2,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        SuggestionFetch.localEventReporter
        if (validityState.value as ValidityStatus == ValidStatus && visibleState.value as Boolean) {
            Z4.b_2.c0(focusState, reportingDelay)
        }
    }
}
