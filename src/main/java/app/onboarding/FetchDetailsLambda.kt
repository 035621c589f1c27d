/*
 * Suspend call that returns the owner's getMyReviews result, typed as Any?.
 */
package app.onboarding

internal class FetchDetailsLambda(
    private val owner: TrustViewModel,
) {
    suspend operator fun invoke(): Any? {
        return owner.trustApi.getMyReviews()
    }
}
