package app.settings2

// Sends the given payout method key to the users API.
private class RequestByKeyBlock(
    private val model: SettingsViewModel,
    private val key: String,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // The response is returned as Any, so callers must cast it.
        return model.usersApi.setDefaultPayoutMethod(key)
    }
}
