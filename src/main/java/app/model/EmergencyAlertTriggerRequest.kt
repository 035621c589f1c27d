/*
 * Serializable request body for raising an emergency alert; any field left unset defaults to a
 * panic alert.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmergencyAlertTriggerRequest(
    @SerialName("alert_type") val alertType: String = "panic",
    val message: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    @SerialName("agreement_id") val agreementId: String? = null
) {
    /**
     * Shorthand for a panic alert that carries only a message.
     */
    constructor(message: String) : this(alertType = "panic", message = message)
}
