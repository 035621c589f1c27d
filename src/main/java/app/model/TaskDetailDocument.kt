/*
 * Bundles a task with what one viewer sees about it: poster, ownership and interest state,
 * agreements, chat partners, vouch, review and incoming offers, all decoded from snake_case JSON
 * keys. Only task is required; every other field has a default, so an absent key yields null,
 * false, zero, an empty list, or the string anonymous for viewer_role.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * requestCount is read from its own key rather than counted from interested, and agreement,
 * agreements, chatPartner and chatPartners each decode independently, with no check tying these
 * pairs together.
 */
@Serializable
data class TaskDetailDocument(
    val task: TaskDocument,
    val poster: TaskPersonSummary? = null,
    /** Viewer is the task's owner. */
    @SerialName("is_owner") val isOwner: Boolean = false,
    @SerialName("current_user_id") val currentUserId: String? = null,
    @SerialName("viewer_role") val viewerRole: String = "anonymous",
    /** The viewer already expressed interest. */
    @SerialName("has_requested") val hasRequested: Boolean = false,
    /** Viewer's own interest record when present. */
    @SerialName("my_request") val myRequest: TaskRequestDocument? = null,
    val interested: List<TaskRequestDocument> = emptyList(),
    @SerialName("request_count") val requestCount: Int = 0,
    @SerialName("assigned_helper") val assignedHelper: TaskPersonSummary? = null,
    val agreement: AgreementDocument? = null,
    val agreements: List<AgreementDocument> = emptyList(),
    @SerialName("chat_partners") val chatPartners: List<TaskPersonSummary> = emptyList(),
    @SerialName("chat_partner") val chatPartner: TaskPersonSummary? = null,
    @SerialName("my_vouch") val myVouch: TaskVouchDocument? = null,
    @SerialName("my_review") val myReview: AgreementReview? = null,
    @SerialName("incoming_buyer_offers") val incomingBuyerOffers: List<OfferDocument> = emptyList(),
    @SerialName("blocked_by_owner") val blockedByOwner: Boolean = false,
)
