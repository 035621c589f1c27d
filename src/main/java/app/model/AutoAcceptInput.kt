package app.model

import kotlinx.serialization.Serializable

/**
 * Disabled by default; absent limits and address options decode as null.
 */
@Serializable
data class AutoAcceptInput(
    val enabled: Boolean = false,
    val maxAmount: Double? = null,
    val autoShareAddress: Boolean? = null,
    val exactAddress: String? = null,
)
