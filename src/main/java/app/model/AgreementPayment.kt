/*
 * Serializable payment state of an agreement; SerialName maps the snake_case JSON keys onto
 * camelCase properties.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys that are absent still decode.
 */
@Serializable
data class AgreementPayment(
    val status: String? = null,
    @SerialName("paid_at") val paidAt: String? = null,
    @SerialName("charge_status") val chargeStatus: String? = null,
    @SerialName("recovery_action") val recoveryAction: String? = null,
)
