/*
 * Carries one emergency alert as JSON, mapping snake_case keys onto Kotlin property names.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding throws without alert_id, the only field lacking a default; other missing keys become
 * null.
 */
@Serializable
data class EmergencyAlert(
    @SerialName("alert_id") val alertId: String,
    @SerialName("alert_type") val alertType: String? = null,
    val status: String? = null,
    val message: String? = null,
    @SerialName("contacts_notified") val contactsNotified: Int? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("resolved_at") val resolvedAt: String? = null
)
