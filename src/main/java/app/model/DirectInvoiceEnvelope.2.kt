package app.model

import kotlinx.serialization.Serializable

/**
 * Wire envelope for invoice responses of the form `{ invoice, payUrl }`.
 */
@Serializable
data class DirectInvoiceEnvelope(
    val invoice: DirectInvoice,
    val payUrl: String? = null,
)
