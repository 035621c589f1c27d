/*
 * Decodes contact fields; each defaults to null, so any key may be absent from the JSON.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserContact(
    val email: String? = null,
    @SerialName("email_verified") val emailVerified: Boolean? = null,
    @SerialName("phone_verified") val phoneVerified: Boolean? = null,
)
