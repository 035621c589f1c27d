package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields are optional, so an empty JSON object decodes with both null.
 */
@Serializable
data class UserPayoutSettings(
    val autoPayout: String? = null,
    val autoPayoutMin: Double? = null,
)
