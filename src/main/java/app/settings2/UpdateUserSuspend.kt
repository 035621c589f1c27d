package app.settings2

import app.model.ReauthRequest

suspend fun updateUser(owner: ExportViewModel, input: String) = run {
    // Blank or whitespace-only input is sent as a null password.
    val body = input.takeIf { it.isNotBlank() }
    owner.usersApi.deactivateAccount(ReauthRequest(currentPassword = body))
}
