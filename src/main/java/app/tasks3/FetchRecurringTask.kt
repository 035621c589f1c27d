/*
 * Pauses the recurring task taskId through the owner's API and returns its result.
 */
package app.tasks3

class FetchRecurringTask(
    private val owner: TaskFormViewModel2,
    private val taskId: String,
) {
    suspend operator fun invoke() = owner.api.pauseRecurringTask(taskId)
}
