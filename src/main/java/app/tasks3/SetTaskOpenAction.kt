/*
 * Sends an "open" change for the view model's task through UiSupportUtils.createWithDefaults, with
 * a reason and category.
 */
package app.tasks3

import payments.ui.support.UiSupportUtils

internal class SetTaskOpenAction(
    private val repository: InvoiceViewModel,
    private val desiredOpen: Boolean,
    private val reason: String,
    private val reasonCategory: String,
) {
    suspend operator fun invoke(): Any = UiSupportUtils.createWithDefaults(
        repository.tasksApi,
        "open",
        repository.taskId,
        reason,
        if (desiredOpen) repository.latitude else null,
        if (desiredOpen) repository.longitude else null,
        reasonCategory
    )
}
