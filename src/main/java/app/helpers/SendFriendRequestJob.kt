/*
 * Sends a friend request for the shown helper and reports the outcome through the save flags and
 * message.
 */
package app.helpers

import app.context.AppContextHolder

class SendFriendRequestJob(private val owner: HelperProfileViewModel) {
    suspend fun run() {
        val result = runCatching {
            owner.friendsRepo.sendRequest(owner.currentHelperId, null)
        }
        result.onSuccess {
            // Marks the relationship as an outgoing pending request.
            owner.filterSource.value = "pending_outgoing"
            owner.saveFailedSource.value = false
            owner.saveErrorSource.value = AppContextHolder.appContext?.let { ctx -> try { ctx.getString(2131887157) } catch (_: Throwable) { null } } ?: "Friend request sent"
        }
        result.onFailure { err ->
            owner.saveFailedSource.value = true
            // Uses the exception message when present, otherwise a string resource or a literal.
            owner.saveErrorSource.value = err.message ?: (AppContextHolder.appContext?.let { ctx -> try { ctx.getString(2131886835) } catch (_: Throwable) { null } } ?: "Could not send friend request")
        }
    }
}
