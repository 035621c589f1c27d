/*
 * Delegates to a single g call on the owner's offsetAnimatable.
 */
package app.indicator

import kotlinx.coroutines.CoroutineScope

class IdleWaitJob(
    private val owner: SocketListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.offsetAnimatable.g()
    }
}
