/*
 * Suspend call that returns the owner API's referral analytics result, typed as Any?.
 */
package app.onboarding

internal class FetchVerificationLambda(
    private val owner: RefreshViewModel,
) {
    suspend operator fun invoke(): Any? {
        return owner.api.getReferralAnalytics()
    }
}
