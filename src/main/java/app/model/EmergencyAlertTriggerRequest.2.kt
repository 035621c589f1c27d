package app.model

import kotlinx.serialization.Serializable

@Serializable
data class EmergencyAlertTriggerRequest(
    val alertType: String = "panic",
    val message: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val agreementId: String? = null,
) {
    /**
     * Builds a panic alert carrying only a message; the other fields stay null.
     */
    constructor(message: String) : this(alertType = "panic", message = message)
}
