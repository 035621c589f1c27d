/*
 * Lists the subscription tiers from the subscription API and returns the result.
 */
package app.onboarding

suspend fun fetchData(owner: SubscriptionViewModel): Any? {
    val api = owner.subscriptionApi
    return api.listSubscriptionTiers()
}
