package app.model

import kotlinx.serialization.Serializable

/** Request body asking for a password reset for a username. */
@Serializable
data class PasswordResetRequest(
    val username: String,
)
