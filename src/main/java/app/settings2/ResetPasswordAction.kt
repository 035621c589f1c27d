package app.settings2

import app.model.ProfileUpdateRequest

/**
 * Saves the chosen theme to the user's profile (preferredTheme); the returned user replaces the cached one.
 * A failure leaves the local choice as it is.
 */
class ResetPasswordAction(private val model: SettingsViewModel2, private val value: String) {
    suspend operator fun invoke() {
        model.userRepository.storeResult(ProfileUpdateRequest(preferredTheme = value))
    }
}
