/*
 * Coroutine body that fetches badges through the owner's users API.
 */
package app.onboarding

class SuspendTask(owner: UsersViewModel3) : suspend () -> Any? {
    val owner: UsersViewModel3 = owner

    override suspend fun invoke(): Any? {
        return owner.usersApi.getBadges()
    }
}
