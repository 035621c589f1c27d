/*
 * Suspends on the repository api's loadProfile call and returns its result.
 */
package app.onboarding

suspend fun ProfileLoadSuspend(repository: ProfileRepository) = repository.api.loadProfile()
