/*
 * Holds the setup-intent payload decoded with kotlinx.serialization, mapping snake_case JSON keys
 * to properties through @SerialName.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys still decode: strings become empty, currency becomes
 * CAD, and alreadyAuthorized becomes false.
 */
@Serializable

data class SetupIntentResponse(
    @SerialName("agreement_id")
    val agreementId: String = "",
    @SerialName("client_secret")
    val clientSecret: String = "",
    @SerialName("setup_intent_id")
    val setupIntentId: String = "",
    @SerialName("publishable_key")
    val publishableKey: String = "",
    @SerialName("customer_id")
    val customerId: String = "",
    @SerialName("ephemeral_key")
    val ephemeralKey: String = "",
    val currency: String = "CAD",
    @SerialName("already_authorized")
    val alreadyAuthorized: Boolean = false
)
