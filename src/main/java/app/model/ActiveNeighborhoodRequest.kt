/*
 * Serializable request body carrying one neighborhood id, sent under the JSON key neighborhood_id.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActiveNeighborhoodRequest(@SerialName("neighborhood_id") val neighborhoodId: String)
