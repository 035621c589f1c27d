/*
 * Describes a neighborhood's name and location, with its identifier read from the _id key.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so any may be absent.
 */
@Serializable
data class NeighborhoodDocument(
    @SerialName("_id") val id: String? = null,
    val name: String? = null,
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
)
