/*
 * Wraps each FriendApi call in a suspend method that checks the response's success flag and, on
 * failure, throws ParcelException. The exception carries the server's error message or, when that
 * is absent, a localized fallback from appString. Load methods return the response data, or an
 * empty default envelope when data is null, so callers always get a value when nothing is thrown.
 * The class holds no state besides the injected api, so its calls can be made in any order.
 */
package app.friends

import javax.inject.Inject
import app.context.AppContextHolder
import app.R
import app.api.FriendApi
import app.model.FriendFlagsUpdate
import app.model.FriendListEnvelope
import app.model.FriendRequestAction
import app.model.FriendRequestCreate
import app.model.FriendRequestsEnvelope
import app.model.FriendStatusEnvelope

class FriendRepository @Inject constructor(val api: FriendApi) {
    suspend fun loadFriends(includeFollowerOnly: Boolean): FriendListEnvelope {
        // Passing false sends null for the flag rather than the string "false".
        val response = api.getFriends(if (includeFollowerOnly) "true" else null)
        if (!response.success) {
            throw ParcelException(response.error?.message ?: appString(R.string.error_friends_load_failed, "Could not load friends"))
        }
        // A successful response without data yields a default FriendListEnvelope instead of null.
        return response.data ?: FriendListEnvelope()
    }

    suspend fun loadRequests(): FriendRequestsEnvelope {
        val response = api.getFriendRequests()
        if (!response.success) {
            throw ParcelException(response.error?.message ?: appString(R.string.error_friend_requests_load_failed, "Could not load requests"))
        }
        return response.data ?: FriendRequestsEnvelope()
    }

    suspend fun loadStatus(userId: String): FriendStatusEnvelope {
        val response = api.getFriendStatus(userId)
        if (!response.success) {
            throw ParcelException(response.error?.message ?: appString(R.string.error_friend_status_load_failed, "Could not load status"))
        }
        return response.data ?: FriendStatusEnvelope()
    }

    suspend fun sendRequest(userId: String, note: String?): String {
        val response = api.sendFriendRequest(
            FriendRequestCreate(
                targetUserId = userId,
                message = note?.ifBlank { null }
            )
        )
        if (!response.success) {
            throw ParcelException(response.error?.message ?: appString(R.string.error_friend_request_send_failed, "Could not send request"))
        }
        // Success without a requestId still counts as a failure; there is no server message in
        // that case, so only the fallback text is used.
        return response.data?.requestId ?: throw ParcelException(appString(R.string.error_friend_request_send_failed, "Could not send request"))
    }

    suspend fun cancelRequest(requestId: String) {
        val response = api.deleteFriendRequest(requestId)
        if (!response.success) {
            throw ParcelException(response.error?.message ?: appString(R.string.error_friend_request_cancel_failed, "Could not cancel request"))
        }
    }

    suspend fun respondToRequest(requestId: String, accepted: Boolean) {
        val response = api.updateFriendRequest(
            requestId,
            FriendRequestAction(action = if (accepted) "accept" else "decline")
        )
        if (!response.success) {
            throw ParcelException(response.error?.message ?: appString(R.string.error_friend_request_action_failed, "Could not respond to request"))
        }
    }

    suspend fun removeFriend(friendUserId: String) {
        val response = api.removeFriend(friendUserId)
        if (!response.success) {
            throw ParcelException(response.error?.message ?: appString(R.string.error_friend_remove_failed, "Could not remove friend"))
        }
    }

    suspend fun updateFriend(friendUserId: String, followerOnly: Boolean) {
        // The followerOnly argument is sent as the isFamily field.
        val response = api.updateFriend(friendUserId, FriendFlagsUpdate(isFamily = followerOnly))
        if (!response.success) {
            throw ParcelException(response.error?.message ?: appString(R.string.error_friend_update_failed, "Could not update friend"))
        }
    }

    // Resolves a string resource through the application context, falling back to the given text.
    private fun appString(resId: Int, fallback: String): String {
        // Without a held context the fallback is returned with no lookup, and any Throwable from
        // getString also yields the fallback.
        val context = AppContextHolder.context ?: return fallback
        return try {
            context.getString(resId)
        } catch (e: Throwable) {
            fallback
        }
    }
}
