package app.model

import kotlinx.serialization.Serializable

/** Server response wrapper around a list of [DirectInvoice]s. */
@Serializable
public data class DirectInvoicesListEnvelope(
    val invoices: List<DirectInvoice> = emptyList(),
)
