/*
 * One leaderboard row decoded from snake_case JSON keys; a missing key leaves an empty string, a
 * zero count or rank, or a null tier.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralLeaderboardEntry(
    @SerialName("user_id") val userId: String = "",
    @SerialName("display_name") val displayName: String = "",
    @SerialName("referral_count") val referralCount: Int = 0,
    val tier: String? = null,
    val rank: Int = 0,
)
