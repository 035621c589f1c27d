package app.model

import kotlinx.serialization.Serializable

/**
 * Missing fields decode as empty strings or zero. Only tier may be null.
 */
@Serializable
internal data class ReferralLeaderboardEntry(val userId: String = "", val displayName: String = "", val referralCount: Int = 0, val tier: String? = null, val rank: Int = 0)
