package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Transaction row in the user's ledger.
 * Every field has a default, so absent fields decode without error.
 *
 * Defaults:
 *  - Nullable fields → null.
 *  - `amount` → 0.0.
 *  - `currency` → "CAD".
 */
@Serializable
data class TransactionDoc(
    @SerialName("_id") val id: String? = null,
    val type: String? = null,
    val description: String? = null,
    val amount: Double = 0.0,
    val currency: String = "CAD",
    val status: String? = null,
    @SerialName("balance_after") val balanceAfter: Double? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("related_task_id") val relatedTaskId: String? = null,
    @SerialName("related_task_title") val relatedTaskTitle: String? = null,
    @SerialName("related_agreement_id") val relatedAgreementId: String? = null,
    @SerialName("other_user") val otherUser: TransactionParty? = null,
    @SerialName("receipt_id") val receiptId: String? = null,
)
