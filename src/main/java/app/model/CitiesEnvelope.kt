/*
 * Wraps a list of city strings; a missing cities key decodes as an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CitiesEnvelope(
  val cities: List<String> = emptyList(),
)
