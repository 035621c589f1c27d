/*
 * Serializes a username and password pair under their property names.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val username: String,
    val password: String
)
