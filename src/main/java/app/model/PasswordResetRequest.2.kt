package app.model

import kotlinx.serialization.Serializable

/**
 * Username has no default, so decoding fails when the key is absent.
 */
@Serializable
data class PasswordResetRequest(
    val username: String,
)
