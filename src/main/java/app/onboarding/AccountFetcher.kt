package app.onboarding

class AccountFetcher(private val vm: ReferralsViewModel) {
    /**
     * The `as` throws ClassCastException if listInvites returns any other type.
     */
    suspend fun fetch(): InvitesResponse {
        return vm.referralsApi.listInvites() as InvitesResponse
    }
}
