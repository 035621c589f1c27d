/*
 * Payment-method payload for kotlinx.serialization.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type is required; every other field defaults to null, and expiry and bank fields use
 * snake_case JSON keys.
 */
@Serializable
data class AddPaymentMethodRequest(
    val type: String,
    val brand: String? = null,
    val last4: String? = null,
    @SerialName("exp_month") val expMonth: Int? = null,
    @SerialName("exp_year") val expYear: Int? = null,
    @SerialName("bank_name") val bankName: String? = null,
    val email: String? = null,
)
