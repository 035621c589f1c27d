package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Notification settings of a user.
 * Every field is optional and nullable; a missing field decodes to null.
 */
@Serializable
data class UserNotificationSettings(
    @SerialName("new_bid")             val newBid: Boolean? = null,
    @SerialName("bid_accepted")        val bidAccepted: Boolean? = null,
    @SerialName("task_assigned")       val taskAssigned: Boolean? = null,
    @SerialName("task_completed")      val taskCompleted: Boolean? = null,
    @SerialName("task_cancelled")      val taskCancelled: Boolean? = null,
    @SerialName("matching_tasks")      val matchingTasks: Boolean? = null,
    @SerialName("new_message")         val newMessage: Boolean? = null,
    @SerialName("message_request")     val messageRequest: Boolean? = null,
    @SerialName("new_review")          val newReview: Boolean? = null,
    @SerialName("new_vouch")           val newVouch: Boolean? = null,
    @SerialName("vouch_request")       val vouchRequest: Boolean? = null,
    @SerialName("payment_received")    val paymentReceived: Boolean? = null,
    @SerialName("payout_processed")    val payoutProcessed: Boolean? = null,
    @SerialName("credits_earned")      val creditsEarned: Boolean? = null,
    @SerialName("neighbor_joined")     val neighborJoined: Boolean? = null,
    @SerialName("circle_activity")     val circleActivity: Boolean? = null,

    // Community
    @SerialName("community_mention")            val communityMention: Boolean? = null,
    @SerialName("community_comment")            val communityComment: Boolean? = null,
    @SerialName("community_reaction_milestone") val communityReactionMilestone: Boolean? = null,
    @SerialName("community_rsvp")               val communityRsvp: Boolean? = null,
    @SerialName("community_event_reminder_24h")  val communityEventReminder24h: Boolean? = null,
    @SerialName("community_event_starting")      val communityEventStarting: Boolean? = null,
    @SerialName("community_poll_closing")        val communityPollClosing: Boolean? = null,
    @SerialName("community_post_pinned")         val communityPostPinned: Boolean? = null,

    @SerialName("email_messages")      val emailMessages: Boolean? = null,
    @SerialName("email_quotes")        val emailQuotes: Boolean? = null,
    @SerialName("email_quote_accepted") val emailQuoteAccepted: Boolean? = null,
    @SerialName("email_reminders")     val emailReminders: Boolean? = null,
    @SerialName("email_payments")      val emailPayments: Boolean? = null,
    @SerialName("email_digest")        val emailDigest: Boolean? = null,
    @SerialName("push_enabled")        val pushEnabled: Boolean? = null,
    @SerialName("push_new_tasks")      val pushNewTasks: Boolean? = null,
    @SerialName("email_received")      val emailReceived: Boolean? = null,
    @SerialName("email_frequency")     val emailFrequency: String? = null,

    // SMS
    @SerialName("sms_enabled")         val smsEnabled: Boolean? = null,

    // Quiet hours
    @SerialName("quiet_hours_enabled") val quietHoursEnabled: Boolean? = null,
    @SerialName("quiet_start")         val quietStart: String? = null,
    @SerialName("quiet_end")           val quietEnd: String? = null
)
