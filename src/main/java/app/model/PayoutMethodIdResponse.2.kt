package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so an absent key reads as null, not false.
 */
@Serializable
data class PayoutMethodIdResponse(
    val payoutMethodId: String? = null,
    val saved: Boolean? = null,
)
