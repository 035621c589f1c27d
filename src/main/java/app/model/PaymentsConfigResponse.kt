/*
 * Holds whether payments are enabled, plus a publishable key and version string, each defaulting
 * when absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentsConfigResponse(
    val enabled: Boolean = false,
    @SerialName("publishable_key") val publishableKey: String = "",
    @SerialName("stripe_version") val stripeVersion: String = ""
)
