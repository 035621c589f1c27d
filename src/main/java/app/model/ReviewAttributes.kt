/*
 * Serializable set of four optional review ratings; any missing field deserializes as null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ReviewAttributes(
    val communication: Int? = null,
    val punctuality: Int? = null,
    val quality: Int? = null,
    val value: Int? = null
)
