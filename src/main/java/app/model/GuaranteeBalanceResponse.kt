/*
 * Balance snapshot whose JSON keys match property names, since none are renamed.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class GuaranteeBalanceResponse(
    val balance: Double = 0.0,
    val currency: String = "CAD",
    val poolBalance: Double = 0.0,
    val rate: Double = 0.0,
    val ratePercent: Double = 0.0,
)
