/*
 * Models one offer record decoded with kotlinx.serialization, mapping snake_case JSON keys such as
 * task_id, and Mongo-style _id, onto camelCase properties.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so records missing any key still decode; nested
 * proposal, task and person objects stay null when absent, and direction and status remain raw
 * strings.
 */
@Serializable
data class OfferDocument(
    @SerialName("_id") val offerId: String? = null,
    @SerialName("task_id") val taskId: String? = null,
    @SerialName("from_user_id") val fromUserId: String? = null,
    @SerialName("to_user_id") val toUserId: String? = null,
    @SerialName("helper_id") val helperId: String? = null,
    @SerialName("requester_id") val requesterId: String? = null,
    val direction: String? = null,
    val message: String? = null,
    val status: String? = null,
    val proposal: OfferProposal? = null,
    val task: TaskSummaryInRequest? = null,
    val requester: TaskPersonSummary? = null,
    val helper: TaskPersonSummary? = null,
    @SerialName("task_title") val taskTitle: String? = null,
    @SerialName("task_category") val taskCategory: String? = null,
    @SerialName("task_city") val taskCity: String? = null,
    @SerialName("other_user_name") val otherUserName: String? = null,
    @SerialName("created_at") val createdAt: String? = null
)
