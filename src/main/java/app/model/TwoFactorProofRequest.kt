package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields have no default and are non-null, so each must be supplied.
 */
@Serializable
data class TwoFactorProofRequest(val currentPassword: String, val code: String)
