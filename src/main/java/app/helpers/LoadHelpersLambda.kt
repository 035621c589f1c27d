/*
 * Suspending callable that fetches the current helper profile through
 * repository.api.getMyHelperProfile() and returns it untyped, as Any?.
 */
package app.helpers

class LoadHelpersLambda(private val repository: HelperProfileViewModel2) {
    suspend operator fun invoke(): Any? {
        return repository.api.getMyHelperProfile()
    }
}
