package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Referral analytics payload: stats, tier progress and the recent-invites list. */
@Serializable
data class ReferralAnalyticsResponse(
    val stats: ReferralStatsResponse? = null,
    val tiers: ReferralTiersResponse? = null,
    @SerialName("recent_invites") val recentInvites: List<ReferralInviteDoc> = emptyList(),
)
