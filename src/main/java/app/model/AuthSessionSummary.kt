package app.model

import kotlinx.serialization.Serializable

/**
 * twoFactorRequired has three states: null is kept distinct from false.
 */
@Serializable
data class AuthSessionSummary(
    val userId: String? = null,
    val displayName: String? = null,
    val username: String? = null,
    val twoFactorRequired: Boolean? = null,
    val twoFactorChallenge: String? = null,
    val expiresInSeconds: Int? = null
)
