/*
 * Suspends while the session view model's postLoginBootstrap runs its bootstrap step.
 */
package app.navigation2

import kotlinx.coroutines.CoroutineScope

class ChatCollectAction(
    private val sessionViewModel: SessionViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        sessionViewModel.postLoginBootstrap.bootstrap()
    }
}
