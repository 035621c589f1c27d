package app.checkin

import app.model.AgreementBillingView

/** What the check-in screen shows: the agreement's billing, a call in flight, its error, and whether location settings must be opened. */
data class AgreementBillingState(
    val agreement: AgreementBillingView? = null,
    val busy: Boolean = false,
    val error: String? = null,
    val needsLocationSettings: Boolean = false,
)
