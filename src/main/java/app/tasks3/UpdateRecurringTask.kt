/*
 * Declines the extension for agreementId, passing taskId in an ExtensionIdRequest, through the
 * owner's agreementsApi.
 */
package app.tasks3

import app.model.ExtensionIdRequest

class UpdateRecurringTask(
    private val owner: TaskDetailViewModel2,
    private val agreementId: String,
    private val taskId: String,
) {
    suspend operator fun invoke() = owner.agreementsApi.declineExtension(agreementId, ExtensionIdRequest(taskId))
}
