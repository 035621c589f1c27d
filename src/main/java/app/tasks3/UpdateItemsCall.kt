package app.tasks3

import app.model.ScheduleSelectRequest

class UpdateItemsCall(
    private val repository: AgreementViewModel,
    private val agreementId: String,
    private val items: List<String>,
) {
    /**
     * Exceptions from selectSchedule propagate; UpdateItemsAsync wraps this call.
     */
    suspend operator fun invoke(): Any {
        return repository.agreementsApi.selectSchedule(
            agreementId,
            ScheduleSelectRequest(items)
        )
    }
}
