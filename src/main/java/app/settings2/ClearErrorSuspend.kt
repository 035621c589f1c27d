/*
 * Clears the owner's error message after 2.5 seconds, unless the given state already holds none.
 */
package app.settings2

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun clearError(owner: BlockedUsersViewModel, current: State<String?>) {
    if (current.value == null) return

    delay(2500L)
    owner.errorMessage.value = null
}
