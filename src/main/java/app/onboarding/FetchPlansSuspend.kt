/*
 * Returns the referrals API's tier list for the given view model.
 */
package app.onboarding

suspend fun fetchPlansSuspend(instance: ReferralsViewModel) = instance.referralsApi.listTiers()
