/*
 * Suspends on the repository api's getInvites call and returns its result.
 */
package app.onboarding

suspend fun ReloadSuspend(repository: ProfileRepository) = repository.api.getInvites()
