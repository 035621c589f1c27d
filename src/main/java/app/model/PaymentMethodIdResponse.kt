/*
 * Decodes a reply holding an optional payment_method_id and saved flag, both null when absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodIdResponse(
    @SerialName("payment_method_id") val paymentMethodId: String? = null,
    val saved: Boolean? = null
)
