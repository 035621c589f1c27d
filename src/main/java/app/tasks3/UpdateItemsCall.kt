/*
 * Sends the items as a schedule selection for the agreement through the repository's agreements
 * API, and returns the mutation status response.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus
import app.model.ScheduleSelectRequest

class UpdateItemsCall(
    private val repository: TaskDetailViewModel2,
    private val agreementId: String,
    private val items: List<String>,
) {
    suspend operator fun invoke(): ApiResponse<MutationStatus> {
        return repository.agreementsApi.selectSchedule(
            agreementId,
            ScheduleSelectRequest(items)
        )
    }
}
