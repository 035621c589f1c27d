/*
 * Loads every part of the referral screen into the referrals view model in one pass. The invoke
 * method raises the loading flag and clears the last error. It then runs six wrapped API calls in
 * a fixed order, each writing its own state on success, and reads the user's currency before
 * lowering the flag. Failed code, stats, invites and rewards calls share one error slot, where the
 * first message wins. Failed link and payout calls leave their state untouched.
 */
package app.onboarding

import app.context.AppContextHolder
import android.content.Context
import app.network.ApiErrorMapper.safeCall as safeApiCall
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

internal class LoadReferralLambda(
    val viewModel: ReferralsViewModel,
    val keepExisting: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.isLoadingState.value = true
        viewModel.lastErrorState.value = null
        // When keepExisting is true, the message and success flag from an earlier action survive
        // the reload.
        if (!keepExisting) {
            viewModel.actionMessageState.value = null
            viewModel.actionSucceededState.value = false
        }
        safeApiCall { ProfileLoadSuspend(viewModel)() }
            .onSuccess { viewModel.inviteCodeState.value = it.code }
            .onFailure {
                viewModel.lastErrorState.value =
                    it.message ?: localizedString(2131886972, "Unable to load referral code")
            }
        // The link is read from a raw JSON object; a missing key, a non-primitive value or a JSON
        // null all give an empty string.
        safeApiCall { ReloadSuspend(viewModel)() }
            .onSuccess {
                viewModel.shareLinkState.value =
                    ((it as? JsonObject)?.get("profile_referral_link") as? JsonPrimitive)
                        ?.contentOrNull
                        .orEmpty()
            }
        safeApiCall { FetchAllSuspend(viewModel)() }
            .onSuccess { viewModel.failureState.value = it }
            .onFailure {
                // The elvis chain keeps an earlier error: if the code call already failed with
                // "timeout", a later stats failure leaves "timeout" in place.
                viewModel.lastErrorState.value =
                    viewModel.lastErrorState.value
                        ?: it.message
                        ?: localizedString(2131886975, "Unable to load referral stats")
            }
        safeApiCall { AccountFetcher(viewModel)() }
            .onSuccess {
                viewModel.referralsState.value = it.invites
            }
            .onFailure {
                viewModel.lastErrorState.value =
                    viewModel.lastErrorState.value
                        ?: it.message
                        ?: localizedString(2131886973, "Unable to load referral invites")
            }
        safeApiCall { FetchUserSuspend(viewModel)() }
            .onSuccess {
                viewModel.rewardsState.value = it.rewards
            }
            .onFailure {
                viewModel.lastErrorState.value =
                    viewModel.lastErrorState.value
                        ?: it.message
                        ?: localizedString(2131886974, "Unable to load referral rewards")
            }
        safeApiCall { FetchPlansSuspend(viewModel)() }
            .onSuccess { viewModel.payoutState.value = it }
        // A user without a currency falls back to "CAD"; a failed user lookup leaves the previous
        // currency unchanged.
        viewModel.userRepository
            .getUser(false)
            .onSuccess { user ->
                viewModel.currencyState.value = user.currency ?: "CAD"
            }
        viewModel.isLoadingState.value = false
    }
}

// Resolves a string resource through the application context, or returns the fallback text.
private fun localizedString(
    resId: Int,
    fallback: String,
): String {
    // Without an application context the fallback is returned directly; any exception from
    // getString, such as an unknown resource id, also yields the fallback.
    val context: Context = AppContextHolder.context ?: return fallback
    return try {
        context.getString(resId)
    } catch (e: Throwable) {
        fallback
    }
}
