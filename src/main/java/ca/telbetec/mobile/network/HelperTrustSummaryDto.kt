package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire shape for a helper's trust summary. All fields are optional and
 * default to null when absent.
 */
@Serializable
data class HelperTrustSummaryDto(
    @SerialName("email_verified") val emailVerified: Boolean? = null,
    @SerialName("phone_verified") val phoneVerified: Boolean? = null,
    @SerialName("identity_verified") val identityVerified: Boolean? = null,
    @SerialName("background_check_status") val backgroundCheckStatus: String? = null,
    @SerialName("trust_score") val trustScore: Int? = null,
)
