/*
 * Asks the auth API to resend verification and returns its result.
 */
package app.onboarding

internal suspend fun VerificationViewModel.RepositoryFetchSuspend() = authApi.resendVerification()
