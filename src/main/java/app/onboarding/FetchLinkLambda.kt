/*
 * Sends a referral invite of kind "link" with a null second value and returns the API's result.
 */
package app.onboarding

import app.model.ReferralInviteRequest

suspend fun fetchLink(owner: ReferralsViewModel): Any? {
    val api = owner.referralsApi
    val request = ReferralInviteRequest("link", null)
    return api.sendInvite(request)
}
