/*
 * Returns the referrals API's reward list for the given view model.
 */
package app.onboarding

suspend fun fetchUserSuspend(
    instance: ReferralsViewModel
) = instance.referralsApi.listRewards()
