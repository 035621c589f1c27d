/*
 * Saves notification settings under the owner's mutex, but only when the given version still
 * equals the owner's current version. A call queued behind a newer request therefore returns
 * without saving. The save result is unwrapped with getOrThrow, so a returned failure and a thrown
 * exception both reach onFailure, and the outcome is written to owner.errorState.
 */
package app.settings2

import android.content.Context
import app.model.NotificationSettingsRequest
import app.util.AppContext
import kotlinx.coroutines.sync.withLock

suspend fun saveBilling(
    owner: BillingRepository,
    version: Int,
    note: NotificationState
) {
    // withLock is inline, so the early return exits saveBilling and the lock is still released.
    // Holding the lock across the save means saves run one at a time.
    owner.mutex.withLock {
        // Only the most recently requested version is saved
        if (version != owner.version) return
        runCatching {
            // The request gets components 1 to 32, then null in the 33rd slot, then components 33
            // to 37. Each componentN follows NotificationState's constructor order, so reordering
            // those properties changes which value fills which slot.
            owner.userCache.saveUser(
                NotificationSettingsRequest(
                    note.component1(), note.component2(), note.component3(), note.component4(),
                    note.component5(), note.component6(), note.component7(), note.component8(),
                    note.component9(), note.component10(), note.component11(), note.component12(),
                    note.component13(), note.component14(), note.component15(), note.component16(),
                    note.component17(), note.component18(), note.component19(), note.component20(),
                    note.component21(), note.component22(), note.component23(), note.component24(),
                    note.component25(), note.component26(), note.component27(), note.component28(),
                    note.component29(), note.component30(), note.component31(), note.component32(),
                    null, note.component33(), note.component34(),
                    note.component35(), note.component36(), note.component37()
                )
            ).getOrThrow()
        }.onSuccess {
            // A successful save clears any error left by an earlier failed attempt.
            owner.errorState.value = null
        }.onFailure { error ->
            val message = error.message ?: run {
                // Falls back to the built-in text when no context is available or the lookup fails
                val context: Context? = AppContext.context
                var text = "Failed to save"
                if (context != null) {
                    try {
                        text = context.getString(R.string.settings_2_failed_to_save)
                    } catch (ignored: Throwable) {
                    }
                }
                text
            }
            owner.errorState.value = message
        }
    }
}
