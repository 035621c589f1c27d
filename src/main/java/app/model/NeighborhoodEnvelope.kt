/*
 * Wraps one neighborhood; with no default, a missing neighborhood key makes decoding fail.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class NeighborhoodEnvelope(val neighborhood: NeighborhoodDocument)
