package app.model

import ca.telbetec.mobile.core.model.PayoutDocument
import kotlinx.serialization.Serializable

/** Envelope `{ "payouts": [...] }`. */
@Serializable
data class PayoutsEnvelope(
    val payouts: List<PayoutDocument> = emptyList(),
)
