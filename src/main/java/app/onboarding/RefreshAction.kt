package app.onboarding

/** Request that fetches the current user's referral tier. */
internal fun ReferralViewModel.referralTierRequest(): suspend () -> Any? = {
    api.getMyReferralTier()
}
