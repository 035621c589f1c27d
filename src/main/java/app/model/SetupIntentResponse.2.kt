package app.model

import kotlinx.serialization.Serializable

/**
 * Missing strings decode as empty, and a missing currency falls back to CAD.
 */
@Serializable
data class SetupIntentResponse(
    val agreementId: String = "",
    val clientSecret: String = "",
    val setupIntentId: String = "",
    val publishableKey: String = "",
    val customerId: String = "",
    val ephemeralKey: String = "",
    val currency: String = "CAD",
    val alreadyAuthorized: Boolean = false,
)
