/*
 * Reconcile result carrying agreement, provider and payment statuses; each field has a default, so
 * missing keys decode as empty strings or false.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetupIntentReconcileResponse(
    @SerialName("agreement_id") val agreementId: String = "",
    val reconciled: Boolean = false,
    @SerialName("provider_status") val providerStatus: String = "",
    @SerialName("agreement_status") val agreementStatus: String = "",
    @SerialName("payment_status") val paymentStatus: String = "",
)
