package app.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so partial neighborhood documents still decode.
 */
@Serializable
data class NeighborhoodDocument(
    val id: String? = null,
    val name: String? = null,
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
)
