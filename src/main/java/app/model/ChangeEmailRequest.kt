package app.model

import kotlinx.serialization.Serializable

/** Request body for changing the account e-mail; carries the current password. */
@Serializable
data class ChangeEmailRequest(
    val currentPassword: String,
    val newEmail: String,
)
