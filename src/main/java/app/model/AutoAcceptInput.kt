/*
 * Carries auto-accept settings through kotlinx JSON using snake_case keys.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes as disabled.
 */
@Serializable
data class AutoAcceptInput(
    val enabled: Boolean = false,
    @SerialName("max_amount") val maxAmount: Double? = null,
    @SerialName("auto_share_address") val autoShareAddress: Boolean? = null,
    @SerialName("exact_address") val exactAddress: String? = null,
)
