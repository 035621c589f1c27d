package app.model

import kotlinx.serialization.Serializable

/**
 * The code field has no default, so a response without it fails to decode.
 */
@Serializable
data class ReferralCodeResponse(val code: String)
