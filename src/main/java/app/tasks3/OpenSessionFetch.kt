/*
 * Fetches tasks with "open" as the first argument, followed by the search text, three nulls, the
 * filter and 50.
 */
package app.tasks3

import app.model.TasksEnvelope
import app.search.fetchTasks

class OpenSessionFetch(
    private val repository: SearchViewModel,
    private val query: String?,
    private val mode: String
) : suspend () -> TasksEnvelope {
    override suspend fun invoke(): TasksEnvelope {
        // Blank filters are sent as absent
        val search = query?.takeUnless { it.isBlank() }
        // For example, a mode of "  " becomes null, while "x" is passed through unchanged.
        val filter = mode.takeUnless { it.isBlank() }
        return repository.api.fetchTasks("open", search, null, null, null, filter, 50)
    }
}
