/*
 * Passes a zero k1.j_2 to the f call on offsetAnimatable, then sets the owner's offset to zero and
 * marks it inactive.
 */
package app.indicator

import kotlinx.coroutines.CoroutineScope

class ResetProgressJob(
    private val owner: SocketListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.offsetAnimatable.f(k1.j_2(0L))
        owner.setOffset(0L)
        owner.setActive(false)
    }
}
