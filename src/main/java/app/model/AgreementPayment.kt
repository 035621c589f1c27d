package app.model

import kotlinx.serialization.Serializable

/**
 * Plain string fields, so unrecognised status values still decode; absent ones become null.
 */
@Serializable
data class AgreementPayment(
    val status: String? = null,
    val paidAt: String? = null,
    val chargeStatus: String? = null,
    val recoveryAction: String? = null,
)
