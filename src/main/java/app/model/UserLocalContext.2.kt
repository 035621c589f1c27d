package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is optional, so an empty object decodes with all nulls.
 */
@Serializable
data class UserLocalContext(
    val neighborhoodId: String? = null,
    val neighborhoodName: String? = null,
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
    val label: String? = null,
    val source: String? = null,
)
