package app.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON body may omit any key and still decode, and an omitted
 * toggle stays null rather than false. Nothing here checks emailFrequency, quietStart or quietEnd,
 * so any string or none is accepted.
 */
@Serializable
data class NotificationSettingsRequest(
    val newBid: Boolean? = null, val bidAccepted: Boolean? = null,
    val taskAssigned: Boolean? = null, val taskCompleted: Boolean? = null,
    val taskCancelled: Boolean? = null, val matchingTasks: Boolean? = null,
    val newMessage: Boolean? = null, val messageRequest: Boolean? = null,
    val newReview: Boolean? = null, val newVouch: Boolean? = null,
    val vouchRequest: Boolean? = null, val paymentReceived: Boolean? = null,
    val payoutProcessed: Boolean? = null, val creditsEarned: Boolean? = null,
    val neighborJoined: Boolean? = null, val circleActivity: Boolean? = null,
    val communityMention: Boolean? = null, val communityComment: Boolean? = null,
    val communityReactionMilestone: Boolean? = null, val communityRsvp: Boolean? = null,
    val communityEventReminder24h: Boolean? = null, val communityEventStarting: Boolean? = null,
    val communityPollClosing: Boolean? = null, val communityPostPinned: Boolean? = null,
    // Email toggles
    val emailMessages: Boolean? = null, val emailQuotes: Boolean? = null,
    val emailQuoteAccepted: Boolean? = null, val emailReminders: Boolean? = null,
    val emailPayments: Boolean? = null, val emailDigest: Boolean? = null,
    val pushEnabled: Boolean? = null, val pushNewTasks: Boolean? = null,
    val emailReceived: Boolean? = null, val emailFrequency: String? = null,
    val smsEnabled: Boolean? = null,
    // Quiet hours
    val quietHoursEnabled: Boolean? = null, val quietStart: String? = null, val quietEnd: String? = null,
)
