package app.settings2

// Fetches the current user through the users API.
private class LoadPayoutSettingsBlock(private val model: SettingsViewModel) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // The result is untyped; the loader casts it to UserEnvelope.
        return model.usersApi.getCurrentUser()
    }
}
