package app.model

import kotlinx.serialization.Serializable

/**
 * sessionId, durationMinutes, charge and agreement stay null when absent. final defaults to false.
 */
@Serializable
internal data class CheckoutResponse(
    val checkoutId: String = "",
    val sessionId: String? = null,
    val durationMinutes: Long? = null,
    val checkedOutAt: String = "",
    val final: Boolean = false,
    val charge: HourlyChargeOutcome? = null,
    val agreement: AgreementBillingView? = null,
)
