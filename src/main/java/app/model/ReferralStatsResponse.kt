package app.model

import kotlinx.serialization.Serializable

/**
 * Missing counts decode as zero, currentTier as null, per-currency totals as empty.
 */
@Serializable
data class ReferralStatsResponse(
    val totalInvites: Int = 0,
    val completedReferrals: Int = 0,
    val totalEarned: Double = 0.0,
    val totalEarnedByCurrency: Map<String, Double> = emptyMap(),
    val successful: Int = 0,
    val currentTier: String? = null,
)
