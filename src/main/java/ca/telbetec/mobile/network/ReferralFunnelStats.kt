/*
 * Carries referral funnel counts decoded from JSON through kotlinx.serialization.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every count defaults to null, so a missing JSON key decodes as null instead of failing.
 */
@Serializable
data class ReferralFunnelStats(
    @SerialName("total_invites")
    val totalInvites: Int? = null,
    @SerialName("clicked_links")
    val clickedLinks: Int? = null,
    @SerialName("total_signups")
    val signups: Int? = null,
    @SerialName("completed")
    val successful: Int? = null,
    @SerialName("flagged")
    val fraudulent: Int? = null
)
