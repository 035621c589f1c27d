/*
 * Request body pairing the current password with a code; both are required.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorProofRequest(@SerialName("current_password") val currentPassword: String, val code: String)
