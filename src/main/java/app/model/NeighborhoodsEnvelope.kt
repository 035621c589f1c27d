/*
 * Wraps a list of neighborhoods; a missing neighborhoods key decodes as an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class NeighborhoodsEnvelope(val neighborhoods: List<NeighborhoodDocument> = emptyList())
