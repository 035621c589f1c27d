/*
 * Sends a two-factor code with the password; both fields are required.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorVerifyRequest(
    val code: String,
    val password: String
)
