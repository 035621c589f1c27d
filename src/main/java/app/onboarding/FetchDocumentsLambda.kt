/*
 * Suspend call for the referral leaderboard with limit 20, using the type read from the owner's
 * typeState when invoked.
 */
package app.onboarding

internal class FetchDocumentsLambda(
    private val owner: RefreshViewModel,
) {
    suspend operator fun invoke(): Any? {
        return owner.api.getReferralLeaderboard(limit = 20, type = owner.typeState.value)
    }
}
