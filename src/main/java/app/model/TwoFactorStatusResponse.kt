/*
 * Reports two-factor state; absent fields mean disabled and an unknown recovery-code count.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorStatusResponse(
    val enabled: Boolean = false,
    val recoveryCodesRemaining: Int? = null,
    val globallyDisabled: Boolean = false,
)
