/*
 * Immutable snapshot of the email settings screen: address, unread count, four notification
 * toggles, loaded, loading and saving flags, savedAt and an error.
 */
package app.settings2

data class EmailSettingsUiState(
    val emailAddress: String?,
    val unreadCount: Int,
    val emailMessages: Boolean,
    val emailDigest: Boolean,
    val pushNewMessage: Boolean,
    val pushEnabled: Boolean,
    val loaded: Boolean,
    val isLoading: Boolean,
    val isSaving: Boolean,
    val savedAt: Long?,
    val error: String?,
)
