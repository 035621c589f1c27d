package app.model

import kotlinx.serialization.Serializable

/** An `{ payouts: [...] }` envelope. */
@Serializable
data class PayoutsEnvelope(
    val payouts: List<PayoutDocument> = emptyList(),
    /** The balance available for a payout, and its currency. */
    val balance: Double? = null,
    val currency: String? = null,
)
