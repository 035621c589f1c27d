/*
 * Decoded leaderboard payload; an absent leaderboard key leaves the list null.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

@Serializable
data class ReferralCampaignLeaderboardResponse(
    val leaderboard: List<ReferralCampaignLeaderRow>? = null,
)
