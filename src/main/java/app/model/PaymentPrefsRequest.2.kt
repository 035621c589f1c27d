package app.model

import kotlinx.serialization.Serializable

/**
 * Both flags are nullable, so either can be left unset on its own.
 */
@Serializable
data class PaymentPrefsRequest(
    val autoPay: Boolean? = null,
    val saveMethods: Boolean? = null,
)
