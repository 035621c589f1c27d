package app.ui

import kotlinx.coroutines.CoroutineScope

// Runs the block under the state's mutex while the loading flag is raised.
suspend fun CoroutineScope.ExecuteLoad(state: LoadState, scope: z.k0_2, block: suspend LoadScope.() -> Unit) {
    // The flag is raised only after the mutex is acquired, so a call still waiting leaves it
    // untouched.
    state.mutex.mutateWith(scope, state.priority) { LoadingFlagWrapper(state, block) }
}
