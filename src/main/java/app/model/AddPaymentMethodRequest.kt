package app.model

import kotlinx.serialization.Serializable

/**
 * Only type lacks a default, so decoding fails when it is absent.
 */
@Serializable
data class AddPaymentMethodRequest(
    val type: String,
    val brand: String? = null,
    val last4: String? = null,
    val expMonth: Int? = null,
    val expYear: Int? = null,
    val bankName: String? = null,
    val email: String? = null,
)
