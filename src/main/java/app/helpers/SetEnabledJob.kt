package app.helpers

class SetEnabledJob(private val owner: BookingFormViewModel, private val enabled: Boolean) {
    suspend fun run(): Any? {
        // The request body is a single entry keyed "enabled".
        return owner.helpersApi.setHelperMode(mapOf("enabled" to enabled))
    }
}
