/*
 * Deletes a vouch through circlesApi inside ApiErrorMapper.safeCall and reports the outcome
 * through errorState. On success it sets a localized or fallback success text and drops the vouch
 * from countState; on failure it sets the exception message or a failure text. loadStarted is set
 * back to false at the end.
 */
package app.onboarding

import app.R
import app.network.ApiErrorMapper
import app.context.AppContextHolder

suspend fun TrustViewModel2.withdrawVouch(vouchId: String) {
    val result = ApiErrorMapper.safeCall { circlesApi.deleteVouch(vouchId) }
    if (result.isSuccess) {
        errorState.value = try {
            AppContextHolder.appContext?.getString(R.string.vouch_withdrawn)
        } catch (_: Throwable) {
            null
        } ?: "Vouch withdrawn"
        countState.value = countState.value.filterNot { it.id == vouchId }
    }
    result.exceptionOrNull()?.let { e ->
        errorState.value = e.message ?: try {
            AppContextHolder.appContext?.getString(R.string.vouch_withdraw_failed)
        } catch (_: Throwable) {
            null
        } ?: "Failed to withdraw"
    }
    loadStarted.set(false)
}
