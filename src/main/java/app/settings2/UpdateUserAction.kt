package app.settings2

import app.model.ProfileUpdateRequest

/**
 * Saves the chosen currency to the user's profile (preferredCurrency); the returned user replaces the cached one.
 * A failure leaves the local choice as it is.
 */
class UpdateUserAction(private val model: SettingsViewModel2, private val value: String) {
    suspend operator fun invoke() {
        model.userRepository.storeResult(ProfileUpdateRequest(preferredCurrency = value))
    }
}
