package app.settings2

/** Coroutine body that deletes the payout method with the given id. */
class LoadPayoutJob(private val viewModel: SettingsViewModel, private val id: String) : suspend () -> Any? {
    /**
     * Returns the API result unchanged; any exception reaches the caller, since nothing here
     * catches it.
     */
    override suspend fun invoke(): Any? = viewModel.usersApi.deletePayoutMethod(id)
}
