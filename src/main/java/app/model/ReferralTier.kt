package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A referral reward tier.
 */
@Serializable
data class ReferralTier(
    val name: String = "",
    @SerialName("min_referrals") val minReferrals: Int = 0,
    @SerialName("max_referrals") val maxReferrals: Int? = null,
    @SerialName("reward_per_referral") val rewardPerReferral: Double = 0.0,
    @SerialName("bonus_reward") val bonusReward: Double = 0.0,
    val perks: List<String> = emptyList(),
)
