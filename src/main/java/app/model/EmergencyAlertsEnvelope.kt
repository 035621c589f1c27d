/*
 * Wraps a list of alerts; a missing alerts key decodes as an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class EmergencyAlertsEnvelope(
    val alerts: List<EmergencyAlert> = emptyList()
)
