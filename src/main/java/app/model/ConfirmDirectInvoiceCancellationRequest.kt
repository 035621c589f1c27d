/*
 * Serializable body holding one confirmed flag, which has no default, so callers must always set
 * it.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmDirectInvoiceCancellationRequest(
    val confirmed: Boolean,
)
