package app.model

import kotlinx.serialization.Serializable

/**
 * Serializes as an object with a neighborhoodId key, not as a bare string.
 */
@Serializable
data class ActiveNeighborhoodRequest(val neighborhoodId: String)
