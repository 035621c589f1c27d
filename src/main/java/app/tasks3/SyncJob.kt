/*
 * Fetches a recurring task by name through safeCall. On failure it shows the error message, and on
 * success it calls onTaskFetched with true.
 */
package app.tasks3

import app.network.ApiErrorMapper

class SyncJob(
    private val session: TaskViewModel,
    private val name: String,
) {
    suspend operator fun invoke() {
        val l = ApiErrorMapper.safeCall(FetchRecurringTask(session, name))
        if (l.isFailure) {
            val e = l.exceptionOrNull()
            if (e != null) session.message.show(e.message)
        } else {
            session.onTaskFetched(name, true)
        }
    }

}
