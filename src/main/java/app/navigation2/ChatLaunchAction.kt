/*
 * Watches the session flow, and for every emitted session in the READY phase dispatches the
 * deferred friends refresh through dispatchScope and then the plain refresh action; launch stays
 * suspended for as long as collect runs.
 */
package app.navigation2

import kotlinx.coroutines.CoroutineScope

class ChatLaunchAction(
    private val scope: CoroutineScope,
    private val sessionViewModel: SessionViewModel,
) {
    suspend fun launch() {
        sessionViewModel.sessionFlow.collect {
            if (it.sessionPhase == SessionPhase.READY) {
                ChatState2.dispatchScope(
                    receiver = ChatState2.ACTION_REFRESH_FRIENDS_DEFERRED,
                    bundle = null,
                    initiatedPredicate = null,
                )
                ChatState2.dispatch(ChatState2.ACTION_REFRESH_FRIENDS)
            }
        }
    }
}
