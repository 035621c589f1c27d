package app.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both must be present when decoding.
 */
@Serializable
data class LoginRequest(
    val username: String,
    val password: String,
)
