package app.tasks3

import app.model.MutationStatus

private suspend fun offerSubmit(
    spec: TaskFormViewModel2,
    offerId: String,
): MutationStatus = spec.api.resumeRecurringTask(offerId)
