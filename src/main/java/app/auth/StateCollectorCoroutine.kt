/*
 * Reads the current state once and dispatches on it: the ComposeStackHelper object triggers
 * onEmpty, a TwoFactorRequiredState passes its challenge to onValue, and any other value,
 * including null, does nothing.
 */
package app.auth

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class StateCollectorCoroutine(
    private val onEmpty: () -> Unit,
    private val onValue: Function1<String, Unit>,
    private val stateSource: MutableState<LoadBalanceAction?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val state = stateSource.value
        if (state == ComposeStackHelper) {
            onEmpty.invoke()
        } else if (state is TwoFactorRequiredState) {
            onValue.invoke(state.challenge)
        }
    }
}
