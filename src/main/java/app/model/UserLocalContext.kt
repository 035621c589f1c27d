/*
 * Carries a user's optional location details as a kotlinx-serializable value.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys still decode; only the neighborhood keys use
 * snake_case names.
 */
@Serializable
data class UserLocalContext(
    @SerialName("neighborhood_id") val neighborhoodId: String? = null,
    @SerialName("neighborhood_name") val neighborhoodName: String? = null,
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
    val label: String? = null,
    val source: String? = null,
)
