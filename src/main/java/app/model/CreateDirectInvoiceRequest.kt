/*
 * Invoice request body; the amount is in whole cents, and currency defaults to CAD.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateDirectInvoiceRequest(
    val description: String,
    @SerialName("amount_cents") val amountCents: Long,
    val currency: String = "CAD",
)
