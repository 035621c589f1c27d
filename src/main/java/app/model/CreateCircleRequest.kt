/*
 * Serializable payload with a required name; privacy defaults to "private" when omitted.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateCircleRequest(
    val name: String,
    val description: String? = null,
    val privacy: String = "private",
)
