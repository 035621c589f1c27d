/*
 * Returns the result of fetching the leaderboard through the owner's users API.
 */
package app.onboarding

internal class LoadCoroutine(private val owner: UsersViewModel) {
    suspend operator fun invoke() = owner.usersApi.getLeaderboard()
}
