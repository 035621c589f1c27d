package app.model

import kotlinx.serialization.Serializable

/**
 * Every rate is nullable, so an absent rate differs from zero.
 */
@Serializable
data class UserRates(
    val hourly: Double? = null,
    val fixed: Double? = null,
    val minimum: Double? = null,
    val negotiable: Boolean? = null,
)
