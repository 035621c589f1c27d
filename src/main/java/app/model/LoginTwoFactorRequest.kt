/*
 * Serializes a challenge and code under their own property names.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginTwoFactorRequest(
    val challenge: String,
    val code: String
)
