package app.model

import kotlinx.serialization.Serializable

/**
 * A referral reward tier.
 */
@Serializable
data class ReferralTier(
    val name: String = "",
    val minReferrals: Int = 0,
    val maxReferrals: Int? = null,
    val rewardPerReferral: Double = 0.0,
    val bonusReward: Double = 0.0,
    val perks: List<String> = emptyList(),
)
