/*
 * Serializable receipt entry pairing a label with an amount in whole cents, stored under the key
 * amount_cents.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReceiptLineItem(
    val label: String = "",
    /** cents */
    @SerialName("amount_cents") val amountCents: Long = 0
)
