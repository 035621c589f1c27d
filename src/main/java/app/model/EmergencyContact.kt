/*
 * Emergency contact record; decoding requires name and email, and every other field may be absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ca.telbetec.mobile.core.model.EmergencyContact")
data class EmergencyContact(
    val id: String? = null,
    val name: String,
    val email: String,
    val phone: String? = null,
    val relationship: String? = null,
    @SerialName("created_at") val createdAt: String? = null
)
