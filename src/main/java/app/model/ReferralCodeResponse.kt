package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Response carrying the user's referral code. */
@Serializable
data class ReferralCodeResponse(@SerialName("referral_code") val code: String)
