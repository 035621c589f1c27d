package app.model

import kotlinx.serialization.Serializable

/**
 * neighborhood has no default, so decoding fails when that key is absent.
 */
@Serializable
data class NeighborhoodEnvelope(val neighborhood: NeighborhoodDocument)
