package app.model

import kotlinx.serialization.Serializable

/**
 * A user's rates. Every field is optional; fields left null are omitted unless
 * defaults are encoded.
 */
@Serializable
public data class UserRates(
    public val hourly: Double? = null,
    public val fixed: Double? = null,
    public val minimum: Double? = null,
    public val negotiable: Boolean? = null,
)
