/*
 * Keeps the current user's document in memory for up to a minute and routes user API calls through
 * safeCall. getUser returns a fresh cached copy without locking; otherwise it takes the mutex,
 * rechecks and refetches. Notification, privacy and account-deletion calls empty the cache after
 * success, while a profile update stores the returned user instead. The mutex serialises refreshes
 * and every cache write.
 */
package app.session

import app.api.UserApi
import app.model.MutationStatus
import app.model.NotificationSettingsRequest
import app.model.PrivacySettingsRequest
import app.model.ProfileUpdateRequest
import app.model.UserDocument
import app.network.ApiErrorMapper.safeCall
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class UserCache @Inject constructor(
    internal val usersApi: UserApi,
) {
    /**
     * Serialises user fetches and cache writes; the fast path in getUser reads without it.
     */
    private val mutex = Mutex()

    /**
     * Both fields are volatile because getUser reads them outside the mutex; null with zero marks
     * an empty cache.
     */
    @Volatile
    private var cachedUser: UserDocument? = null

    @Volatile
    private var cachedAt: Long = 0L

    suspend fun getUser(forceRefresh: Boolean): Result<UserDocument> {
        // A cached user younger than 60 seconds is returned without a request.
        if (!forceRefresh) {
            val existing = cachedUser
            if (existing != null && System.currentTimeMillis() - cachedAt < 60_000L) {
                return Result.success(existing)
            }
        }

        // Rechecks after acquiring the lock so callers queued behind a fetch reuse its result,
        // e.g. ten waiting callers cause one request.
        return mutex.withLock {
            if (!forceRefresh) {
                val existing = cachedUser
                if (existing != null && System.currentTimeMillis() - cachedAt < 60_000L) {
                    return@withLock Result.success(existing)
                }
            }
            // Only a successful fetch updates the cache; a failure leaves the previous entry and
            // timestamp in place.
            safeCall { usersApi.getCurrentUser() }.map { it.user }.also { result ->
                if (result.isSuccess) {
                    cachedUser = result.getOrThrow()
                    cachedAt = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * Looks up another user by name and never reads or writes the cache.
     */
    suspend fun fetchUser(username: String): Result<UserDocument> =
        safeCall { usersApi.getUserByUsername(username) }.map { it.user }

    /**
     * Calls changePassword and leaves the cache untouched, unlike the settings updates below.
     */
    suspend fun updateEntry(
        publicKey: String,
        deviceId: String,
    ): Result<MutationStatus> =
        safeCall { usersApi.changePassword(app.model.ChangePasswordRequest(publicKey, deviceId)) }

    suspend fun saveUser(request: NotificationSettingsRequest): Result<MutationStatus> =
        safeCall { usersApi.updateNotificationSettings(request) }.also { result ->
            if (result.isSuccess) {
                // Waits for any in-flight fetch holding the mutex, then drops the entry so the
                // next getUser refetches.
                mutex.withLock {
                    cachedUser = null
                    cachedAt = 0L
                }
            }
        }

    suspend fun saveProfile(request: PrivacySettingsRequest): Result<MutationStatus> =
        safeCall { usersApi.updatePrivacy(request) }.also { result ->
            if (result.isSuccess) {
                mutex.withLock {
                    cachedUser = null
                    cachedAt = 0L
                }
            }
        }

    suspend fun storeResult(request: ProfileUpdateRequest): Result<UserDocument> =
        safeCall { usersApi.updateProfile(request) }.map { it.user }.also { result ->
            if (result.isSuccess) {
                mutex.withLock {
                    // Caches the returned document and restarts the 60-second window, so no
                    // refetch follows the update.
                    cachedUser = result.getOrThrow()
                    cachedAt = System.currentTimeMillis()
                }
            }
        }

    /**
     * Deletes the account with an argument-less ReauthRequest and, on success, empties the cache.
     */
    suspend fun clearCache(): Result<MutationStatus> =
        safeCall { usersApi.deleteAccount(app.model.ReauthRequest()) }.also { result ->
            if (result.isSuccess) {
                mutex.withLock {
                    cachedUser = null
                    cachedAt = 0L
                }
            }
        }
}
