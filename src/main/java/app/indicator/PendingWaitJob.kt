/*
 * Delegates to a single g call on the owner's secondaryAnimatable.
 */
package app.indicator

import kotlinx.coroutines.CoroutineScope

class PendingWaitJob(
    private val owner: SocketListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.secondaryAnimatable.g()
    }
}
