package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name and email are required when decoding; other fields default to null.
 */
@Serializable
@SerialName("ca.telbetec.mobile.core.model.EmergencyContact")
data class EmergencyContact(
    val id: String? = null,
    val name: String,
    val email: String,
    val phone: String? = null,
    val relationship: String? = null,
    val createdAt: String? = null
)
