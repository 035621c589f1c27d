/*
 * Holds one agreement record decoded with kotlinx.serialization, with snake_case JSON keys mapped
 * to camelCase properties through @SerialName. Every property is nullable or defaults to an empty
 * list, so a payload that lacks any key still decodes. The secondary constructor builds a
 * completed record from a few summary values.
 */
package app.model

import app.model.AgreementExtension
import app.model.Expense
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only primary-constructor properties are serialized. The id is read from and written to the "_id"
 * key, not "id".
 */
@Serializable
data class AgreementDocument(
    @SerialName("_id") val id: String? = null,
    @SerialName("task_id") val taskId: String? = null,
    @SerialName("requester_id") val requesterId: String? = null,
    @SerialName("helper_id") val helperId: String? = null,
    val status: String? = null,
    val terms: AgreementTerms? = null,
    val payment: AgreementPayment? = null,
    val schedule: AgreementSchedule? = null,
    val extensions: List<AgreementExtension> = emptyList(),
    @SerialName("completion_requested") val completionRequested: Boolean? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("completed_at") val completedAt: String? = null,
    val task: TaskDocument? = null,
    val client: TaskPersonSummary? = null,
    val helper: TaskPersonSummary? = null,
    @SerialName("task_title") val taskTitle: String? = null,
    @SerialName("task_category") val taskCategory: String? = null,
    @SerialName("task_city") val taskCity: String? = null,
    @SerialName("other_user_name") val otherUserName: String? = null,
    @SerialName("final_price") val finalPrice: Double? = null,
    @SerialName("final_credits") val finalCredits: Int? = null,
    val review: AgreementReview? = null,
    val tip: AgreementTip? = null,
    val expenses: List<Expense> = emptyList(),
    val dispute: AgreementDispute? = null,
    val claim: AgreementClaim? = null,
) {
    /**
     * Fixes status to "completed" and taskCategory to "Instant invoices". Every other property
     * keeps its default, so a call with id "a1" and price 40.0 yields a record with a null payment
     * and empty extensions and expenses.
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
