/*
 * Request body with one required exact_address string, so decoding fails without that key.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class ShareAddressRequest(
    @SerialName("exact_address")
    val exactAddress: String
)
