package app.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any subset decodes. Nested task and person summaries and the
 * flat taskTitle-style fields can each be present or missing independently.
 */
@Serializable
data class OfferDocument(
    val id: String? = null,
    val taskId: String? = null,
    val fromUserId: String? = null,
    val toUserId: String? = null,
    val helperId: String? = null,
    val requesterId: String? = null,
    val direction: String? = null,
    val message: String? = null,
    val status: String? = null,
    val proposal: OfferProposal? = null,
    val task: TaskSummaryInRequest? = null,
    val requester: TaskPersonSummary? = null,
    val helper: TaskPersonSummary? = null,
    val taskTitle: String? = null,
    val taskCategory: String? = null,
    val taskCity: String? = null,
    val otherUserName: String? = null,
    val createdAt: String? = null,
)
