package app.settings2

import app.model.ProfileUpdateRequest

/**
 * Saves the chosen language to the user's profile (preferredLanguage); the returned user replaces the cached one.
 * A failure leaves the local choice as it is.
 */
class RemoveDeviceAction(private val model: SettingsViewModel2, private val value: String) {
    suspend operator fun invoke() {
        model.userRepository.storeResult(ProfileUpdateRequest(preferredLanguage = value))
    }
}
