/*
 * Unwraps a `payout_methods` JSON array into PayoutMethod items, and a missing key yields an empty
 * list.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayoutMethodsEnvelope(
    @SerialName("payout_methods") val payoutMethods: List<PayoutMethod> = emptyList(),
)
