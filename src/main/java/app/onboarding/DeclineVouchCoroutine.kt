/*
 * Declines a vouch request through a guarded network call, reports the outcome in the view model's
 * error state, then clears its in-progress flag.
 */
package app.onboarding

import app.context.AppContextHolder
import app.model.MutationStatus
import app.network.ApiErrorMapper

suspend fun ApprovalViewModel.declineVouchRequest(vouchId: String) {
    val result: Result<MutationStatus> = ApiErrorMapper.safeCall {
        @Suppress("UNCHECKED_CAST")
        (FetchApprovalCoroutine(this, vouchId)() as app.model.ApiResponse<MutationStatus>)
    }
    result.onSuccess {
        errorState.value = runCatching {
            AppContextHolder.context?.getString(R.string.export_success)
        }.getOrElse { "Vouch request declined" } ?: "Vouch request declined"
        // Drops the declined request locally by id; on failure the list stays unchanged.
        requests.value = requests.value.filter { it.id != vouchId }
    }
    result.onFailure {
        errorState.value = it.message ?: runCatching {
            AppContextHolder.context?.getString(R.string.save_failed)
        }.getOrElse { "Failed to decline" } ?: "Failed to decline"
    }
    // Runs after both branches, so success and failure both release the flag.
    inProgress.set(false)
}
