package app.model

import ca.telbetec.mobile.core.model.PaymentMethod
import kotlinx.serialization.Serializable

/**
 * A missing paymentMethods key decodes as an empty list, never null.
 */
@Serializable
data class PaymentMethodsEnvelope(val paymentMethods: List<PaymentMethod> = emptyList())
