/*
 * On success, the toast falls back to an English default when no app context is held or the string
 * lookup throws, and launchRefresh runs after the toast is posted. On failure, the exception
 * message is shown as it is. Only a null message falls back to the localized or default text.
 */
package app.tasks3

import app.context.AppContextHolder
import app.network.ApiErrorMapper

// Marks the revision request in flight, sends it, refreshes on success and shows the outcome as a toast.
internal suspend fun requestRevisionSuspend(owner: OffersViewModel, agreementId: String) {
    owner.mutableSelected.value = true
    ApiErrorMapper.safeCall { owner.tasks.raiseDisputeBody(agreementId) }
        .onSuccess {
            val context = AppContextHolder.context
            var text = "Revision requested."
            if (context != null) {
                try {
                    text = context.getString(app.R.string.toast_revision_requested)
                } catch (e: Throwable) {
                    // Keep the default text.
                }
            }
            owner.mutableToast.value = text
            owner.launchRefresh()
        }
        .onFailure {
            var message = it.message
            if (message == null) {
                val context = AppContextHolder.context
                message = "Could not request revision"
                if (context != null) {
                    try {
                        message = context.getString(app.R.string.toast_could_not_request_revision)
                    } catch (e: Throwable) {
                        // Keep the default text.
                    }
                }
            }
            owner.mutableToast.value = message
        }
    // The flag is cleared after whichever branch ran, so mutableSelected returns to false at the
    // end of both outcomes.
    owner.mutableSelected.value = false
}
