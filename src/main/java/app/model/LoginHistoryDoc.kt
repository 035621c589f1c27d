/*
 * Holds one login attempt as a serializable record whose fields default to null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginHistoryDoc(
    val timestamp: String? = null,
    @SerialName("ip_address") val ipAddress: String? = null,
    val device: String? = null,
    val success: Boolean? = null,
    @SerialName("failure_reason") val failureReason: String? = null,
)
