package app.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys never fail decoding.
 */
@Serializable
data class SetupIntentReconcileResponse(
    val agreementId: String = "",
    val reconciled: Boolean = false,
    val providerStatus: String = "",
    val agreementStatus: String = "",
    val paymentStatus: String = "",
)
