/*
 * Carries a checkout result decoded from JSON with kotlinx.serialization.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so omitted keys decode as null, false or an empty string.
 */
@Serializable
internal data class CheckoutResponse(
    @SerialName("checkout_id") val checkoutId: String = "",
    @SerialName("session_id") val sessionId: String? = null,
    @SerialName("duration_minutes") val durationMinutes: Long? = null,
    @SerialName("checked_out_at") val checkedOutAt: String = "",
    val final: Boolean = false,
    val charge: HourlyChargeOutcome? = null,
    val agreement: AgreementBillingView? = null,
)
