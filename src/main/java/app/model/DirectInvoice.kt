package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Direct-invoice record. Amounts are in cents; most fields use
 * snake_case keys on the wire.
 */
@Serializable
public data class DirectInvoice(
    @SerialName("_id") val id: String,
    @SerialName("helper_id") val helperId: String? = null,
    val description: String = "",
    @SerialName("amount_cents") val amountCents: Long = 0,
    val currency: String = "CAD",
    @SerialName("platform_fee_cents") val platformFeeCents: Long = 0,
    @SerialName("helper_payout_cents") val helperPayoutCents: Long = 0,
    val token: String = "",
    val status: String = "pending",
    @SerialName("customer_email") val customerEmail: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("paid_at") val paidAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("pay_url") val payUrl: String? = null,
)
