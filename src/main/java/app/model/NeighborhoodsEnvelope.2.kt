package app.model

import kotlinx.serialization.Serializable

/**
 * A body without a neighborhoods key decodes as an empty list.
 */
@Serializable
data class NeighborhoodsEnvelope(
    val neighborhoods: List<NeighborhoodDocument> = emptyList(),
)
