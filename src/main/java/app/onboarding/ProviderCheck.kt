package app.onboarding

class ProviderCheck(
    val viewModel: VerificationViewModel,
    val provider: String,
) {
    /**
     * Submits a "standard" check for the given provider and returns the API result unchanged.
     */
    suspend fun run(): Any? {
        val body = mapOf("provider" to provider, "check_type" to "standard")
        return viewModel.verificationApi.submitBackgroundCheck(body)
    }
}
