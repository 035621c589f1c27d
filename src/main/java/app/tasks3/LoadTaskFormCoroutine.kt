/*
 * Asks the view model's agreementApi to start an agreement for the given id and returns the raw
 * result.
 */
package app.tasks3

internal class LoadTaskFormCoroutine(
    private val viewModel: TaskDetailViewModel2,
    private val taskId: String
) {
    suspend operator fun invoke(): Any? = viewModel.agreementApi.startAgreement(taskId)
}
