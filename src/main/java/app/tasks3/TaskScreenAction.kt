/*
 * Kind 0 launches reloadTabCounters in viewModelScope, while any other kind calls refreshTasks
 * directly on the caller's thread.
 */
package app.tasks3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class TaskScreenAction(
    private val kind: Int,
    private val owner: TaskListViewModel
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> owner.viewModelScope.launch { owner.reloadTabCounters() }
            else -> owner.refreshTasks()
        }
    }
}
