package app.model

import kotlinx.serialization.Serializable

/** An `{ payouts: [...] }` envelope. */
@Serializable
data class PayoutsEnvelope(val payouts: List<PayoutDocument> = emptyList())
