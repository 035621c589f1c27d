/*
 * Sends an email referral invite for the given contact through ApiErrorMapper.safeCall and writes
 * the outcome text to successMessageState. Both outcomes clear isSubmittingState, and a success
 * also starts a reload of referral info.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import app.R
import app.model.ReferralInviteRequest
import app.network.ApiErrorMapper
import kotlinx.coroutines.launch

/**
 * Send referral invite
 */
internal suspend fun ReferralsViewModel.sendInviteCoroutine(contact: String) {
    ApiErrorMapper.safeCall {
        referralsApi.sendInvite(
            ReferralInviteRequest(
                channel = "email",
                inviteeContact = contact
            )
        )
    }.onSuccess {
        isSubmittingState.value = false
        // The localized string from AppContextHolder's context wins, and the English default stays
        // when no context is held or getString throws.
        successMessageState.value = run {
            var text = "Invite sent!"
            val context = AppContextHolder.context
            if (context != null) {
                try {
                    text = context.getString(R.string.referral_invite_sent)
                } catch (e: Throwable) {
                }
            }
            text
        }

        // Refresh data
        viewModelScope.launch {
            // Launched as a separate coroutine, so this function returns without waiting for the
            // reload.
            ReferralInfoLoader(this@sendInviteCoroutine, true).load()
        }
    }.onFailure {
        isSubmittingState.value = false
        // The failure's own message is shown when present, and only a null message falls back to
        // the resource text.
        successMessageState.value = it.message ?: run {
            var text = "Failed to send invite"
            val context = AppContextHolder.context
            if (context != null) {
                try {
                    text = context.getString(R.string.referral_invite_failed)
                } catch (e: Throwable) {
                }
            }
            text
        }
    }
}
