package app.model

import kotlinx.serialization.Serializable

/**
 * A payment method saved on the user's account.
 */
@Serializable
data class PaymentMethod(
    val id: String? = null,
    val type: String = "",
    val brand: String? = null,
    val last4: String? = null,
    val expMonth: Int? = null,
    val expYear: Int? = null,
    val bankName: String? = null,
    val email: String? = null,
    val isDefault: Boolean = false,
    val chargeable: Boolean? = null,
    val unverified: Boolean? = null,
)
