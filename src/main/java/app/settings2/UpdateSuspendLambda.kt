package app.settings2

/**
 * Lambda for the disconnectApp() suspend call.
 */
private class UpdateSuspendLambda(
    private val owner: BlockedUsersViewModel,
    private val key: String
) {
    suspend operator fun invoke(): Any {
        // Returns the API result untyped, leaving its interpretation to the caller.
        return owner.usersApi.disconnectApp(key)
    }
}
