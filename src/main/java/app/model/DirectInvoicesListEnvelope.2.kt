package app.model

import ca.telbetec.mobile.core.model.DirectInvoice
import kotlinx.serialization.Serializable

/**
 * A missing invoices key decodes to an empty list rather than null.
 */
@Serializable
data class DirectInvoicesListEnvelope(
    val invoices: List<DirectInvoice> = emptyList(),
)
