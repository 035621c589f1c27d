package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Server response wrapper around a single [DirectInvoice], with an
 * optional top-level `pay_url`.
 */
@Serializable
public data class DirectInvoiceEnvelope(
    val invoice: DirectInvoice,
    @SerialName("pay_url") val payUrl: String? = null,
)
