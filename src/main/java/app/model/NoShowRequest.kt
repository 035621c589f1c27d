/*
 * Serializable body with one required who value; decoding fails when that key is absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class NoShowRequest(val who: String)
