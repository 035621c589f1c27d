/*
 * Resumes the recurring task for offerId through the view model's api.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus

private suspend fun offerSubmit(
    spec: TaskFormViewModel2,
    offerId: String,
): ApiResponse<MutationStatus> = spec.api.resumeRecurringTask(offerId)
