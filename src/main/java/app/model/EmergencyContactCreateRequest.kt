/*
 * Body for creating an emergency contact; the Kotlin property names differ from the wire keys
 * name, email, phone and relationship.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmergencyContactCreateRequest(
    @SerialName("name") val contactName: String,
    @SerialName("email") val contactEmail: String,
    @SerialName("phone") val contactPhone: String? = null,
    @SerialName("relationship") val contactRelationship: String? = null
)
