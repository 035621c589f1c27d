package app.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so partial payloads decode, and callers must handle each field
 * being absent.
 */
@Serializable
data class TaskRequestDocument(
    val id: String? = null,
    val taskId: String? = null,
    val helperId: String? = null,
    val helper: TaskPersonSummary? = null,
    val task: TaskSummaryInRequest? = null,
    val message: String? = null,
    val status: String? = null,
    val requestedAmount: Double? = null,
    val requestedCurrency: String? = null,
    val agreementId: String? = null,
    val createdAt: String? = null,
    val source: String? = null,
)
