/*
 * Suspends on the view model's subscriptionApi.cancelSubscription() call and returns its result.
 */
package app.onboarding

internal suspend fun SubscriptionViewModel.fetchStatusCoroutine() = subscriptionApi.cancelSubscription()
