/*
 * Holds a response's `payout_method_id` and `saved` values, each left null when its key is absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayoutMethodIdResponse(
    @SerialName("payout_method_id") val payoutMethodId: String? = null,
    val saved: Boolean? = null,
)
