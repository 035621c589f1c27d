/*
 * Gets an invite token through requestInvite and builds a join URL from it. The URL is stored in
 * removeState and a localized notice in actionErrorState. On failure, actionErrorState gets the
 * error's message or a localized fallback. In both cases doneState is set to false afterwards.
 */
package app.onboarding

import app.R
import app.appContext
import app.api.ApiConfig
import app.network.ApiErrorMapper

suspend fun shareInviteLink(viewModel: CircleDetailViewModel) {
    ApiErrorMapper.safeCall {
        requestInvite(viewModel)
    }.onSuccess { response ->
        // Join link is built from the web base URL and the invite token
        val inviteUrl = "${ApiConfig.webBaseUrl}circles/join/${response.token}"
        // No separator is added, so webBaseUrl needs a trailing slash. A base ending in "/" with
        // token abc gives "<base>circles/join/abc".
        viewModel.removeState.value = inviteUrl
        var message = "Invite link ready to share."
        val context = appContext
        if (context != null) {
            try {
                message = context.getString(R.string.invite_link_ready)
            } catch (e: Throwable) {
            }
        }
        viewModel.actionErrorState.value = message
    }.onFailure { error ->
        var message = error.message
        if (message == null) {
            message = "Something went wrong"
            val context = appContext
            if (context != null) {
                try {
                    message = context.getString(R.string.something_went_wrong)
                } catch (e: Throwable) {
                }
            }
        }
        viewModel.actionErrorState.value = message
    }
    // This runs after either outcome.
    viewModel.doneState.value = false
}
