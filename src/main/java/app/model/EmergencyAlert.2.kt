package app.model

import kotlinx.serialization.Serializable

/**
 * Only alertId is required; status, timestamps and the rest may be null.
 */
@Serializable
data class EmergencyAlert(
    val alertId: String,
    val alertType: String? = null,
    val status: String? = null,
    val message: String? = null,
    val contactsNotified: Int? = null,
    val createdAt: String? = null,
    val resolvedAt: String? = null,
)
