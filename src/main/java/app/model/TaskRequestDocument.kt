/*
 * Holds one task request as kotlinx serialization reads and writes it, mapping the snake_case JSON
 * keys and "_id" onto Kotlin properties.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a payload that lacks any key still decodes
 * and leaves that field null.
 */
@Serializable
data class TaskRequestDocument(
    @SerialName("_id") val id: String? = null,
    @SerialName("task_id") val taskId: String? = null,
    @SerialName("helper_id") val helperId: String? = null,
    val helper: TaskPersonSummary? = null,
    val task: TaskSummaryInRequest? = null,
    val message: String? = null,
    val status: String? = null,
    @SerialName("requested_amount") val requestedAmount: Double? = null,
    @SerialName("requested_currency") val requestedCurrency: String? = null,
    @SerialName("agreement_id") val agreementId: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    val source: String? = null,
)
