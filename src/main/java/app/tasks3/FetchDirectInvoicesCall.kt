/*
 * Suspends on the repository's task templates API to list the system templates.
 */
package app.tasks3

class FetchDirectInvoicesCall(
    private val repository: TaskFormViewModel,
) {
    suspend operator fun invoke() = repository.taskTemplatesApi.listSystemTemplates()
}
