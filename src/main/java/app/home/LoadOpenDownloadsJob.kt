package app.home

import app.api.TaskApi

/** Lists tasks with the open, scheduled or in-progress status. */
class LoadOpenDownloadsJob(
    private val repository: AgreementsViewModel
) {
    /** Fetches API data asynchronously. */
    suspend operator fun invoke(): Any? {
        val api: TaskApi = repository.taskApi
        // The statuses are sent as one comma-separated value with no spaces.
        return api.listMyTasks("open,scheduled,in_progress")
    }
}
