/*
 * Holds a user's notification preferences as an immutable value. It covers per-event toggles for
 * tasks, bids, messages, reviews, vouches, payments and community activity, plus email toggles and
 * frequency, push and SMS switches, and a quiet-hours window. Every field is a val, so changes are
 * made by copying.
 */
package app.settings2

/**
 * Every toggle defaults to on except neighbor, circle, reaction-milestone, poll-closing and
 * pinned-post alerts, SMS and quiet hours. The default quiet window, 22:00 to 08:00, spans
 * midnight.
 */
data class NotificationState(
    val newBid: Boolean = true,
    val bidAccepted: Boolean = true,
    val taskAssigned: Boolean = true,
    val taskCompleted: Boolean = true,
    val taskCancelled: Boolean = true,
    val matchingTasks: Boolean = true,
    val newMessage: Boolean = true,
    val messageRequest: Boolean = true,
    val newReview: Boolean = true,
    val newVouch: Boolean = true,
    val vouchRequest: Boolean = true,
    val paymentReceived: Boolean = true,
    val payoutProcessed: Boolean = true,
    val creditsEarned: Boolean = true,
    val neighborJoined: Boolean = false,
    val circleActivity: Boolean = false,
    val communityMention: Boolean = true,
    val communityComment: Boolean = true,
    val communityReactionMilestone: Boolean = false,
    val communityRsvp: Boolean = true,
    val communityEventReminder24h: Boolean = true,
    val communityEventStarting: Boolean = true,
    val communityPollClosing: Boolean = false,
    val communityPostPinned: Boolean = false,
    val emailMessages: Boolean = true,
    val emailQuotes: Boolean = true,
    val emailQuoteAccepted: Boolean = true,
    val emailReminders: Boolean = true,
    val emailPayments: Boolean = true,
    val emailDigest: Boolean = true,
    val pushEnabled: Boolean = true,
    val pushNewTasks: Boolean = true,
    val emailFrequency: String = "daily",
    val smsEnabled: Boolean = false,
    val quietHoursEnabled: Boolean = false,
    val quietStart: String = "22:00",
    val quietEnd: String = "08:00"
)
