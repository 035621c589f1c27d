/*
 * Wraps a list of leader records; a missing leaders key decodes as an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class NeighborhoodLeadersEnvelope(val leaders: List<NeighborhoodLeaderDoc> = emptyList())
