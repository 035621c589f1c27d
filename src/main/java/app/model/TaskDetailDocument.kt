package app.model

import kotlinx.serialization.Serializable

/**
 * Only task is required, so decoding fails without it. Omitted fields default: viewerRole becomes
 * "anonymous", and requestCount becomes zero, which is not derived from interested.
 */
@Serializable
data class TaskDetailDocument(
    val task: TaskDocument,
    val poster: TaskPersonSummary? = null,
    /** Viewer is the task's owner. */
    val isOwner: Boolean = false,
    val currentUserId: String? = null,
    val viewerRole: String = "anonymous",
    /** The viewer already expressed interest. */
    val hasRequested: Boolean = false,
    /** Viewer's own interest record when present. */
    val myRequest: TaskRequestDocument? = null,
    val interested: List<TaskRequestDocument> = emptyList(),
    val requestCount: Int = 0,
    val assignedHelper: TaskPersonSummary? = null,
    val agreement: AgreementDocument? = null,
    val agreements: List<AgreementDocument> = emptyList(),
    val chatPartners: List<TaskPersonSummary> = emptyList(),
    val chatPartner: TaskPersonSummary? = null,
    val myVouch: TaskVouchDocument? = null,
    val myReview: AgreementReview? = null,
    val incomingBuyerOffers: List<OfferDocument> = emptyList(),
    val blockedByOwner: Boolean = false,
)
