/*
 * Models one stored payment method decoded from JSON whose keys are snake_case or start with an
 * underscore.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields have defaults, so missing keys yield null, an empty type or false.
 */
@Serializable
data class PaymentMethod(
    @SerialName("_id") val id: String? = null,
    val type: String = "",
    val brand: String? = null,
    val last4: String? = null,
    @SerialName("exp_month") val expMonth: Int? = null,
    @SerialName("exp_year") val expYear: Int? = null,
    @SerialName("bank_name") val bankName: String? = null,
    val email: String? = null,
    @SerialName("is_default") val isDefault: Boolean = false,
    val chargeable: Boolean? = null,
    val unverified: Boolean? = null
)
