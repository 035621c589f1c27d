package app.onboarding

/** The load VerificationViewModel starts at construction: the verification status. */
class PaymentCoroutine(private val viewModel: VerificationViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loadVerificationStatus()
    }
}
