/*
 * Invoking it searches the owner's users API with an empty query and a limit of 50.
 */
package app.onboarding

class DelayedRefresh(
    private val owner: app.onboarding.NeighborsViewModel
) {
    suspend operator fun invoke() = owner.usersApi.searchUsers(query = "", limit = 50)
}
