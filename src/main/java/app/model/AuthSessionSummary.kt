/*
 * Carries a session's user identity, two-factor challenge state and lifetime in seconds, mapped
 * from snake_case JSON keys.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any absent key still decodes; only username keeps its property
 * name as key.
 */
@Serializable
data class AuthSessionSummary(
    @SerialName("user_id") val userId: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    val username: String? = null,
    @SerialName("two_factor_required") val twoFactorRequired: Boolean? = null,
    @SerialName("two_factor_challenge") val twoFactorChallenge: String? = null,
    @SerialName("expires_in_seconds") val expiresInSeconds: Int? = null
)
