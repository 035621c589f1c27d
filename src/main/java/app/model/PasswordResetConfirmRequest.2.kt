package app.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@Serializable
data class PasswordResetConfirmRequest(
    val token: String,
    val password: String
)
