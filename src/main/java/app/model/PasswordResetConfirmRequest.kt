package app.model

import kotlinx.serialization.Serializable

/** Request body confirming a password reset with its token and the new password. */
@Serializable
data class PasswordResetConfirmRequest(
    val token: String,
    val password: String,
)
