package app.model

import ca.telbetec.mobile.core.model.AgreementExtension
import ca.telbetec.mobile.core.model.Expense
import kotlinx.serialization.Serializable

/**
 * Every field is nullable or has a default, so a payload that leaves out any key still decodes.
 * Absent lists become empty, not null.
 */
@Serializable
data class AgreementDocument(
    val id: String? = null,
    val taskId: String? = null,
    val requesterId: String? = null,
    val helperId: String? = null,
    val status: String? = null,
    val terms: AgreementTerms? = null,
    val payment: AgreementPayment? = null,
    val schedule: AgreementSchedule? = null,
    val extensions: List<AgreementExtension> = emptyList(),
    val completionRequested: Boolean? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val completedAt: String? = null,
    val task: TaskDocument? = null,
    val client: TaskPersonSummary? = null,
    val helper: TaskPersonSummary? = null,
    val taskTitle: String? = null,
    val taskCategory: String? = null,
    val taskCity: String? = null,
    val otherUserName: String? = null,
    val finalPrice: Double? = null,
    val finalCredits: Int? = null,
    val review: AgreementReview? = null,
    val tip: AgreementTip? = null,
    val expenses: List<Expense> = emptyList(),
    val dispute: AgreementDispute? = null,
    val claim: AgreementClaim? = null,
) {
    /**
     * Builds a completed record from six values. Status is always "completed" and the category
     * always "Instant invoices". Every other field keeps its default: null, or an empty list.
     */
    constructor(
        id: String?,
        terms: AgreementTerms?,
        createdAt: String?,
        completedAt: String?,
        taskTitle: String?,
        finalPrice: Double?,
    ) : this(
        id = id,
        status = "completed",
        terms = terms,
        createdAt = createdAt,
        completedAt = completedAt,
        taskTitle = taskTitle,
        taskCategory = "Instant invoices",
        finalPrice = finalPrice,
    )
}
