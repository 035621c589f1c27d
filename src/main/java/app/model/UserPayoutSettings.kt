/*
 * Holds payout settings read from snake_case JSON keys, each defaulting to null when its key is
 * absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPayoutSettings(
    @SerialName("auto_payout") val autoPayout: String? = null,
    @SerialName("auto_payout_min") val autoPayoutMin: Double? = null,
)
