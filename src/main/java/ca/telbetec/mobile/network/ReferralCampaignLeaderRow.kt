/*
 * Holds one ranked leaderboard row of a referral campaign for kotlinx.serialization decoding.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let absent JSON keys decode; SerialName maps snake_case keys.
 */
@Serializable
data class ReferralCampaignLeaderRow(
    @SerialName("user_id") val userId: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("successful_referrals") val successfulReferrals: Int? = null,
    @SerialName("total_earned") val totalEarned: Double? = null,
    val rank: Int? = null
)
