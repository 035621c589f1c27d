/*
 * Reads the user without forcing a refresh and maps its notification settings into the view
 * model's NotificationState, filling each missing field with a default. Failures set
 * refreshingState and an error message, and loadingState is cleared after either outcome.
 */
package app.settings2

import app.context.AppContextHolder

suspend fun loadNotificationSettings(viewModel: NotificationSettingsViewModel) {
    viewModel.loadingState.value = true
    viewModel.refreshingState.value = false
    viewModel.errorState.value = null
    // Missing fields default to true except neighborJoined, circleActivity,
    // communityReactionMilestone, communityPollClosing, communityPostPinned, smsEnabled and
    // quietHoursEnabled, which default to false; emailFrequency defaults to "daily" and quiet
    // hours to 22:00–08:00.
    viewModel.userCache.getUser(forceRefresh = false).onSuccess { user ->
        user.notificationSettings?.let { raw ->
            viewModel.state.value = NotificationState(
                raw.newBid ?: true, raw.bidAccepted ?: true, raw.taskAssigned ?: true,
                raw.taskCompleted ?: true, raw.taskCancelled ?: true, raw.matchingTasks ?: true,
                raw.newMessage ?: true, raw.messageRequest ?: true, raw.newReview ?: true,
                raw.newVouch ?: true, raw.vouchRequest ?: true, raw.paymentReceived ?: true,
                raw.payoutProcessed ?: true, raw.creditsEarned ?: true, raw.neighborJoined ?: false,
                raw.circleActivity ?: false, raw.communityMention ?: true, raw.communityComment ?: true,
                raw.communityReactionMilestone ?: false, raw.communityRsvp ?: true,
                raw.communityEventReminder24h ?: true, raw.communityEventStarting ?: true,
                raw.communityPollClosing ?: false, raw.communityPostPinned ?: false,
                raw.emailMessages ?: true, raw.emailQuotes ?: true, raw.emailQuoteAccepted ?: true,
                raw.emailReminders ?: true, raw.emailPayments ?: true, raw.emailDigest ?: true,
                raw.pushEnabled ?: true, raw.pushNewTasks ?: true,
                raw.emailFrequency ?: "daily",
                raw.smsEnabled ?: false, raw.quietHoursEnabled ?: false,
                raw.quietStart ?: "22:00", raw.quietEnd ?: "08:00"
            )
        }
        // loaded is set even when the user has no notification settings, in which case state keeps
        // its previous value.
        viewModel.loaded = true
    }.onFailure { error ->
        viewModel.refreshingState.value = true
        var message = error.message
        // A null error message becomes the resource text, or "Failed to load" when no context is
        // held or the lookup throws.
        if (message == null) {
            val context = AppContextHolder.context
            message = "Failed to load"
            if (context != null) {
                try {
                    message = context.getString(2131886861)
                } catch (e: Throwable) {
                    // Keep the built-in text when the resource can't be read.
                }
            }
        }
        viewModel.errorState.value = message
    }
    viewModel.loadingState.value = false
}
