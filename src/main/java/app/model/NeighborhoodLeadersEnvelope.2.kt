package app.model

import kotlinx.serialization.Serializable

/**
 * A missing leaders key decodes as an empty list, never null.
 */
@Serializable
data class NeighborhoodLeadersEnvelope(
    val leaders: List<NeighborhoodLeaderDoc> = emptyList(),
)
