/*
 * Suspends on the repository api's fetchProfile call and returns its result.
 */
package app.onboarding

suspend fun FetchAllSuspend(repository: ProfileRepository) = repository.api.fetchProfile()
