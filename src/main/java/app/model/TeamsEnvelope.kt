/*
 * Wraps a serialized teams list, which decodes as empty when the field is missing.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamsEnvelope(val teams: List<Team> = emptyList())
