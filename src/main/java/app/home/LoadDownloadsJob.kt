/*
 * Runs the open-task listing through ApiErrorMapper.safeCall and publishes its first two tasks to
 * openTasks, but only while isLatestRequest accepts this job's timestamp. A failure appends its
 * message to the shared errors list.
 */
package app.home

import app.R
import app.model.TasksEnvelope
import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CopyOnWriteArrayList

/** Loads the open tasks and records the error message of a failed request. */
class LoadDownloadsJob(
    private val repository: AgreementsViewModel,
    private val timestamp: Long,
    private val errors: CopyOnWriteArrayList<String>
) {
    /** Fetches API data asynchronously. */
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = ApiErrorMapper.safeCall { LoadOpenDownloadsJob(repository)() }
        if (result.isSuccess) {
            val envelope = result.getOrNull() as TasksEnvelope
            if (AgreementsViewModel.isLatestRequest(timestamp, repository)) {
                // take(2) keeps at most two tasks; a list with fewer tasks, or none, is published
                // as it is.
                val list = envelope.tasks.take(2)
                repository.openTasks.value = list
            }
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            var message = e.message
            if (message == null) {
                // A null message falls back to the generic string, so each failure adds exactly
                // one entry.
                message = repository.application.getString(R.string.common_error_generic)
            }
            errors.add(message)
        }
    }
}
