package app.model

import kotlinx.serialization.Serializable

/**
 * Only id is required. Amounts are whole cents, and a missing currency or status reads as CAD or
 * pending.
 */
@Serializable
data class DirectInvoice(
  val id: String,
  val helperId: String? = null,
  val description: String = "",
  val amountCents: Long = 0,
  val currency: String = "CAD",
  val platformFeeCents: Long = 0,
  val helperPayoutCents: Long = 0,
  val token: String = "",
  val status: String = "pending",
  val customerEmail: String? = null,
  val createdAt: String? = null,
  val paidAt: String? = null,
  val expiresAt: String? = null,
  val payUrl: String? = null,
)
