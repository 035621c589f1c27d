/*
 * Suspends on viewModel.trustApi.getIncomingVouchRequests() and returns its result directly.
 */
package app.onboarding

class FaqFetchContinuation(
    private val viewModel: TrustViewModel2
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.trustApi.getIncomingVouchRequests()
    }
}
