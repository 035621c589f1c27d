/*
 * Keeps one user's notification preferences as a single state object and sends the whole object
 * back after every change. The constructor starts the load. Each call to update replaces the state
 * and then calls save, which snapshots it and launches a request through userCache. Nothing is
 * sent while loaded is false, and a request's outcome only touches errorState.
 */
package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.NotificationSettingsRequest
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Notification preferences: loaded from the user (loadNotificationSettings), each change saved
 * (POST /api/users/me/notifications). refreshingState is true after a failed load.
 */
@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(val userCache: UserCache) : ViewModel() {
    val state = MutableStateFlow(NotificationState())
    /**
     * Starts true, so the screen opens in its loading state; nothing in this class sets it back to
     * false.
     */
    val loadingState = MutableStateFlow(true)
    val refreshingState = MutableStateFlow(false)
    val errorState = MutableStateFlow<String?>(null)
    /**
     * While this is false, save returns at once, so edits made through update stay in state but
     * are not sent.
     */
    var loaded = false

    init {
        // Runs on viewModelScope, so the load is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch { loadNotificationSettings(this@NotificationSettingsViewModel) }
    }

    /** Applies [change] to the state and saves it. */
    fun update(change: (NotificationState) -> NotificationState) {
        // The state is replaced before save runs so that save's snapshot includes this change;
        // update { it.copy(newBid = false) } sends every field with only newBid changed.
        state.value = change(state.value)
        save()
    }

    /** Sends the whole state; nothing is saved before the first load, and a failure shows its message. */
    fun save() {
        if (!loaded) return
        // Read before launching, so the request carries the state as it was at this call even if
        // another update lands before the coroutine starts.
        val s = state.value
        viewModelScope.launch {
            errorState.value = null
            // Each save runs as its own coroutine and a later one does not cancel an earlier one;
            // a failure with no message shows the fixed fallback text.
            userCache.saveUser(
                NotificationSettingsRequest(
                    newBid = s.newBid, bidAccepted = s.bidAccepted, taskAssigned = s.taskAssigned, taskCompleted = s.taskCompleted,
                    taskCancelled = s.taskCancelled, matchingTasks = s.matchingTasks, newMessage = s.newMessage,
                    messageRequest = s.messageRequest, newReview = s.newReview, newVouch = s.newVouch, vouchRequest = s.vouchRequest,
                    paymentReceived = s.paymentReceived, payoutProcessed = s.payoutProcessed, creditsEarned = s.creditsEarned,
                    neighborJoined = s.neighborJoined, circleActivity = s.circleActivity, communityMention = s.communityMention,
                    communityComment = s.communityComment, communityReactionMilestone = s.communityReactionMilestone,
                    communityRsvp = s.communityRsvp, communityEventReminder24h = s.communityEventReminder24h,
                    communityEventStarting = s.communityEventStarting, communityPollClosing = s.communityPollClosing,
                    communityPostPinned = s.communityPostPinned, emailMessages = s.emailMessages, emailQuotes = s.emailQuotes,
                    emailQuoteAccepted = s.emailQuoteAccepted, emailReminders = s.emailReminders, emailPayments = s.emailPayments,
                    emailDigest = s.emailDigest, pushEnabled = s.pushEnabled, pushNewTasks = s.pushNewTasks,
                    emailFrequency = s.emailFrequency, smsEnabled = s.smsEnabled, quietHoursEnabled = s.quietHoursEnabled,
                    quietStart = s.quietStart, quietEnd = s.quietEnd,
                ),
            ).onFailure { errorState.value = it.message ?: "Failed to save" }
        }
    }
}
