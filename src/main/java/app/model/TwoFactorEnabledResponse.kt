package app.model

import kotlinx.serialization.Serializable

/**
 * Null recoveryCodes means the key was absent, which differs from an empty list.
 */
@Serializable
data class TwoFactorEnabledResponse(
    val enabled: Boolean? = null,
    val recoveryCodes: List<String>? = null,
    val recoveryCodesRemaining: Int? = null,
)
