package app.schedule

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Shows the current value as a snackbar unless an error slot is pending.
class ValueSyncCoroutine(
    val snackbarHostState: SnackbarHostState,
    val valueState: MutableState<String?>,
    val errorState: MutableState<Slot?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = valueState.value
        if (value != null && errorState.value == null) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so invoke
            // returns only then.
            snackbarHostState.showSnackbar(value)
        }
    }
}
