/*
 * Fetches the view model's referral invites, cast to ReferralInvitesEnvelope.
 */
package app.onboarding

import app.model.ReferralInvitesEnvelope

class AccountFetcher(private val vm: ReferralsViewModel) {
    suspend fun fetch(): ReferralInvitesEnvelope {
        return vm.referralsApi.listInvites() as ReferralInvitesEnvelope
    }
}
