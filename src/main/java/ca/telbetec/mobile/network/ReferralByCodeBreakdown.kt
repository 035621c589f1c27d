package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

/** Per-code breakdown block. */
@Serializable
data class ReferralByCodeBreakdown(
    val code: String? = null,
    val invites: Int? = null,
    val signups: Int? = null,
    val successful: Int? = null
)
