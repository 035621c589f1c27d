/*
 * Maps the logged_out flag, which decodes as false when missing.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogoutStatus(
    @SerialName("logged_out") val loggedOut: Boolean = false
)
