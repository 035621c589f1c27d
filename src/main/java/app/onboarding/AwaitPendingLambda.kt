/*
 * Wraps the top-rated leaderboard fetch from UsersViewModel's usersApi as a suspend function
 * value.
 */
package app.onboarding

internal class AwaitPendingLambda(private val source: UsersViewModel) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = source.usersApi.getTopRatedLeaderboard()
}
