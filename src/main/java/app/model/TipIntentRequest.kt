/*
 * Serializable tip request with a required amount and a currency defaulting to CAD.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TipIntentRequest(
    val amount: Double,
    val currency: String = "CAD"
)
