package app.model

import kotlinx.serialization.Serializable

/**
 * A missing amount decodes as 0.0, indistinguishable from zero. A missing currency becomes "CAD".
 * balanceAfter may be null.
 */
@Serializable
data class TransactionDoc(
    val id: String? = null,
    val type: String? = null,
    val description: String? = null,
    val amount: Double = 0.0,
    val currency: String = "CAD",
    val status: String? = null,
    val balanceAfter: Double? = null,
    val createdAt: String? = null,
    val relatedTaskId: String? = null,
    val relatedTaskTitle: String? = null,
    val relatedAgreementId: String? = null,
    val otherUser: TransactionParty? = null,
    val receiptId: String? = null,
)
