package app.home

import app.api.TaskApi

/** Searches tasks with a limit of 20. */
class FetchDownloadsJob(private val repository: AgreementsViewModel) {
    /**
     * No filters are passed, so this gives the broad pool used for suggestions.
     */
    suspend operator fun invoke(): Any? {
        val api: TaskApi = repository.taskApi
        return api.searchTasks(limit = 20)
    }
}
