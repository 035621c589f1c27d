/*
 * Fetches current subscription status through the view model's subscription API.
 */
package app.onboarding

internal suspend fun LoadSubscriptionStatusCoroutine(
    s: SubscriptionViewModel
): SubscriptionResult {
    return s.subscriptionApi.getSubscriptionStatus()
}
