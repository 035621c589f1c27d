package app.settings2

import app.model.ReauthRequest

suspend fun updateUser(owner: EmailSettingsViewModel, input: String): Any? {
    // Blank or whitespace-only input is sent as a null reason.
    val body = input.takeIf { it.isNotBlank() }
    return owner.usersApi.deactivateAccount(ReauthRequest(reason = body))
}
