/*
 * Holds auto_pay and save_methods flags; with default Json settings, null fields are left out on
 * encoding.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentPrefsRequest(
    @SerialName("auto_pay") val autoPay: Boolean? = null,
    @SerialName("save_methods") val saveMethods: Boolean? = null
)
