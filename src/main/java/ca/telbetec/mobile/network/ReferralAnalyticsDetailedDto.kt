package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Detailed referral analytics: the [ReferralFunnelStats] summary with
 * per-code and per-campaign breakdowns.
 */
@Serializable
data class ReferralAnalyticsDetailedDto(
    @SerialName("stats") val summary: ReferralFunnelStats? = null,
    @SerialName("by_code") val byCode: List<ReferralByCodeBreakdown>? = null,
    @SerialName("by_campaign") val byCampaign: List<ReferralByCampaignBreakdown>? = null
)
