/*
 * Loads the user into the view model state without forcing a refresh. On success it copies the
 * email and notification flags; on failure it clears loading and stores the exception message.
 */
package app.settings2

internal suspend fun EmailVerificationViewModel.load() {
    state.value = state.value.copy(isLoading = true, error = null)
    userRepository.getUser(forceRefresh = false)
        .onSuccess { user ->
            val settings = user.notificationSettings
            // If settings are null, every flag becomes true. The email falls back to the contact's
            // email.
            state.value =
                state.value.copy(
                    emailAddress = user.email ?: user.contact?.email,
                    emailMessages = settings?.emailMessages ?: true,
                    emailDigest = settings?.emailDigest ?: true,
                    pushNewMessage = settings?.emailReceived ?: true,
                    pushEnabled = settings?.pushEnabled ?: true,
                    isLoading = false,
                    loaded = true
                )
        }
        .onFailure { exception ->
            state.value = state.value.copy(isLoading = false, error = exception.message)
        }
    // Runs after both success and failure.
    refreshUnreadCount()
}
