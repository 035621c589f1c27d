/*
 * Referral statistics read from snake_case JSON keys through SerialName, while successful keeps
 * its own name; every field has a default, so missing keys give zero, an empty map or a null tier.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralStatsResponse(
    @SerialName("total_invites") val totalInvites: Int = 0,
    @SerialName("completed_referrals") val completedReferrals: Int = 0,
    @SerialName("total_earned") val totalEarned: Double = 0.0,
    @SerialName("total_earned_by_currency") val totalEarnedByCurrency: Map<String, Double> = emptyMap(),
    val successful: Int = 0,
    @SerialName("current_tier") val currentTier: String? = null,
)
