package app.model

import kotlinx.serialization.Serializable

/**
 * Envelope wrapping a list of emergency alerts; the list is empty when absent.
 */
@Serializable
data class EmergencyAlertsEnvelope(
    val alerts: List<EmergencyAlert> = emptyList(),
)
