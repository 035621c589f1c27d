package app.model

import kotlinx.serialization.Serializable

/**
 * challenge and code have no defaults, so both must always be supplied.
 */
@Serializable
data class LoginTwoFactorRequest(
    val challenge: String,
    val code: String,
)
