/*
 * Wraps the payment_methods array; a missing key decodes to an empty list.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodsEnvelope(
    @SerialName("payment_methods") val paymentMethods: List<PaymentMethod> = emptyList()
)
