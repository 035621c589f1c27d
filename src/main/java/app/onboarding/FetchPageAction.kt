/*
 * Fetches one page of 20 referral leaderboard entries from the given cursor.
 */
package app.onboarding

internal class FetchPageAction(private val api: RefreshViewModel, private val cursor: String?) {
    suspend operator fun invoke() = api.api.getReferralLeaderboard(
        limit = 20,
        cursor = cursor
    )
}
