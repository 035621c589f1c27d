/*
 * Runs the filtered task search and publishes its tasks to searchResults. When any filter's l is
 * set, it also publishes as suggestions up to ten general-search tasks that are missing from those
 * results. Only a failed filtered search adds a message to the shared errors list; the other
 * searches give an empty list when they fail. Each write to the view model happens only while
 * isLatestRequest accepts this job's timestamp.
 */
package app.home

import app.R
import app.model.TasksEnvelope
import app.model.TaskDocument
import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CopyOnWriteArrayList

/** Refreshes the filtered task results and the tasks that are not among them. */
class RefreshDownloadsJob(
    private val filterA: kotlin.jvm.internal.D_2,
    private val filterB: kotlin.jvm.internal.D_2,
    private val filterC: kotlin.jvm.internal.D_2,
    private val repository: AgreementsViewModel,
    private val errors: CopyOnWriteArrayList<String>,
    private val timestamp: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val empty: List<TaskDocument> = emptyList()
        val filtered = ApiErrorMapper.safeCall { FilteredSearchJob(repository, filterC, filterA, filterB)() }
        val error = filtered.exceptionOrNull()
        if (error != null) {
            var message = error.message
            if (message == null) {
                message = repository.application.getString(R.string.common_error_generic)
            }
            errors.add(message)
        }
        // A failed call or a null envelope yields the empty list, which lets the fallback below
        // run.
        var tasks: List<TaskDocument> = (filtered.getOrNull() as TasksEnvelope?)?.tasks ?: empty
        // Fall back to an unfiltered search when a filter is set but nothing matched.
        if (tasks.isEmpty() && (filterA.l != null || filterB.l != null || filterC.l != null)) {
            val unfiltered = ApiErrorMapper.safeCall { UnfilteredSearchJob(repository)() }
            tasks = (unfiltered.getOrNull() as TasksEnvelope?)?.tasks ?: empty
        }
        if (AgreementsViewModel.isLatestRequest(timestamp, repository)) {
            repository.searchResults.value = tasks
        }
        // With no filter set, the suggestions are emptied and the general search is skipped.
        if (filterA.l == null && filterB.l == null && filterC.l == null) {
            if (AgreementsViewModel.isLatestRequest(timestamp, repository)) {
                repository.suggestions.value = empty
            }
            return
        }
        val all = ApiErrorMapper.safeCall { FetchDownloadsJob(repository)() }
        val allTasks: List<TaskDocument> = (all.getOrNull() as TasksEnvelope?)?.tasks ?: empty
        val ids = tasks.mapNotNull { (it.id) }.toSet()
        if (AgreementsViewModel.isLatestRequest(timestamp, repository)) {
            // Example: results with ids 1 and 2 and a general search returning 1, 3 and 4 give
            // suggestions 3 and 4.
            val filteredTasks = allTasks.filterNot { ids.contains((it.id)) }
            repository.suggestions.value = filteredTasks.take(10)
        }
    }
}
