package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields are optional; a missing saved decodes as null, not false.
 */
@Serializable
data class PaymentMethodIdResponse(
    val paymentMethodId: String? = null,
    val saved: Boolean? = null,
)
