/*
 * Lists my tasks, filtered by a comma-separated set of finished statuses.
 */
package app.tasks3

internal suspend fun loadClosedStatusCoroutine(repository: InvoiceViewModel): Any {
    return repository.tasksApi.listMyTasks("completed,cancelled,closed,expired,archived")
}
