package app.model

import ca.telbetec.mobile.core.model.ReferralRewardDoc
import kotlinx.serialization.Serializable

/**
 * Wrapper for the referral-rewards ledger with its totals.
 */
@Serializable
data class ReferralRewardsEnvelope(
    val rewards: List<ReferralRewardDoc> = emptyList(),
    val total: Double = 0.0,
    val totalsByCurrency: Map<String, Double> = emptyMap(),
)
