package app.model

import app.model.ReferralRewardDoc
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wrapper for the referral-rewards ledger with its totals.
 */
@Serializable
data class ReferralRewardsEnvelope(
    val rewards: List<ReferralRewardDoc> = emptyList(),
    val total: Double = 0.0,
    @SerialName("totals_by_currency") val totalsByCurrency: Map<String, Double> = emptyMap(),
)
