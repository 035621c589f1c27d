/*
 * Result of enabling two-factor auth: the enabled flag, the recovery codes list and the remaining
 * count, each null when absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorEnabledResponse(
    val enabled: Boolean? = null,
    @SerialName("recovery_codes") val recoveryCodes: List<String>? = null,
    @SerialName("recovery_codes_remaining") val recoveryCodesRemaining: Int? = null,
)
