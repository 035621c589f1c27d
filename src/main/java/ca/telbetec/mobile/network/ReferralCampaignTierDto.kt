/*
 * Carries one referral tier's progress and rewards, decoded from snake_case JSON keys.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode fine; note name reads key tier and
 * rewardCash reads reward_per_referral.
 */
@Serializable
data class ReferralCampaignTierDto(
    @SerialName("tier") val name: String? = null,
    @SerialName("current_referrals") val currentReferrals: Int? = null,
    @SerialName("reward_per_referral") val rewardCash: Double? = null,
    @SerialName("bonus_reward") val bonusReward: Double? = null,
    @SerialName("next_tier") val nextTier: String? = null,
    @SerialName("next_tier_at") val nextTierAt: Int? = null,
    val perks: List<String>? = null,
    @SerialName("reward_credits") val rewardCredits: Int? = null,
)
