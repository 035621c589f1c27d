/*
 * Serializable request body that carries one response string under the key response.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ReviewResponseRequest(val response: String)
