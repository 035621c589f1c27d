package app.model

import kotlinx.serialization.Serializable

/**
 * secret and otpauthUrl have no defaults, so decoding fails if either is absent.
 */
@Serializable
data class TwoFactorSetupResponse(
    val secret: String,
    val otpauthUrl: String,
    val issuer: String? = null,
    val account: String? = null,
)
