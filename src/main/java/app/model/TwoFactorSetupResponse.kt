/*
 * Two-factor setup reply: decoding fails without secret or otpauth_url, while issuer and account
 * may be missing.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorSetupResponse(
    val secret: String,
    @SerialName("otpauth_url") val otpauthUrl: String,
    val issuer: String? = null,
    val account: String? = null,
)
